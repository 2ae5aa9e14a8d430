/*
 * Activity-result callback that acts only on RESULT_OK. It then launches restorePurchases with the
 * returned, possibly null Intent in the view model's scope. Any other result code is ignored.
 */
package paywall

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ActivityResultHandler(
    private val viewModel: PaywallViewModel,
) : (ActivityResult) -> Unit {
    override fun invoke(activityResult: ActivityResult) {
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val data = activityResult.data
            viewModel.viewModelScope.launch {
                viewModel.restorePurchases(data)
            }
        }
    }
}
