/*
 * Routes the toolbar click to WebViewActivity's static back handler, with the bound activity and
 * the view.
 */
package i4

import android.view.View
import com.brinefen.mobile.activity.WebViewActivity

/** The toolbar's back button on the web page screen. */
class ToolbarBackListener(private val activity: WebViewActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        WebViewActivity.onBackClicked(activity, v)
    }
}
