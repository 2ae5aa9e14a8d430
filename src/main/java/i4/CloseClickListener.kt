/*
 * Binds one activity instance at construction, so each listener routes clicks to the static close
 * handler for that activity.
 */
package i4

import android.view.View
import com.brinefen.mobile.activity.SimpleBaseListFragmentActivity

/** The toolbar's close button on the screen that hosts one fragment. */
class CloseClickListener(private val activity: SimpleBaseListFragmentActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        SimpleBaseListFragmentActivity.onCloseClicked(activity, v)
    }
}
