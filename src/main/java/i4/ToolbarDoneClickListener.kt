/*
 * Sends the click to SimpleBaseListFragmentActivity's static cancel handler, with the activity
 * bound at construction and the clicked view.
 */
package i4

import android.view.View
import com.brinefen.mobile.activity.SimpleBaseListFragmentActivity

/** The toolbar's done entry on the screen that hosts one fragment: closes the screen. */
class ToolbarDoneClickListener(private val activity: SimpleBaseListFragmentActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        SimpleBaseListFragmentActivity.onCancelClicked(activity, v)
    }
}
