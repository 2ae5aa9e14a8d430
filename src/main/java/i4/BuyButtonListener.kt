/*
 * Adapts a view click to the upgrade activity's static buy handler, passing the activity and the
 * clicked view.
 */
package i4

import android.view.View
import com.brinefen.mobile.activity.UpgradeToProActivityNew

/** The buy button of the upgrade screen. */
class BuyButtonListener(private val activity: UpgradeToProActivityNew) : View.OnClickListener {
    override fun onClick(v: View) {
        UpgradeToProActivityNew.onBuyProClicked(activity, v)
    }
}
