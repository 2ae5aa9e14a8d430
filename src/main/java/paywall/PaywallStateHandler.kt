package paywall

import billing.PurchaseOptions
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun PaywallViewModel.onPurchaseOptions(state: PurchaseOptions?){
    // Nothing loaded yet: fetch the purchase options
    if (state == null) {
        viewModelScope.launch {
            loadBillingData()
        }
    }
}
