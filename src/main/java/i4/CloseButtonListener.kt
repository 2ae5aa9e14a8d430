/*
 * Forwards each click, with the bound activity and the clicked view, to the upgrade activity's
 * static back handler.
 */
package i4

import android.view.View
import com.brinefen.mobile.activity.UpgradeToProActivityNew

/** The toolbar's back button of the upgrade screen: closes it. */
class CloseButtonListener(private val activity: UpgradeToProActivityNew) : View.OnClickListener {
    override fun onClick(v: View) {
        UpgradeToProActivityNew.onBackClicked(activity, v)
    }
}
