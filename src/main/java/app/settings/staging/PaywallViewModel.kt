/*
 * Holds paywall screen state: the injected perks and website opener, fixed version values, two
 * cross-promotion footer entries, and a tap counter that raises a busy flag.
 */
package app.settings.staging

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.media.OpenWebsiteUseCase
import ee.CrossPromotionAppDescription
import ee.CrossPromotionApps
import com.brinefen.shared.billing.ui.data.PaywallPerk
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class PaywallViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val openWebsiteUseCase: OpenWebsiteUseCase,
    val paywallPerks: List<PaywallPerk>,
) : ViewModel() {

    val versionCode = 374
    val appVersionName = "4.5.3"

    val selectedIndexState = MutableStateFlow(0)

    private val isBusyState = MutableStateFlow(false)
    /**
     * Read-only view of isBusyState; only onEasterEggClicked writes it, and nothing here resets it
     * to false.
     */
    val isBusy: StateFlow<Boolean> = isBusyState.asStateFlow()

    val footerItems: List<CrossPromotionAppDescription> = listOf(
        CrossPromotionApps.TOURS_APP,
        CrossPromotionApps.SKI_APP,
    )

    fun openWebsite(url: String?) {
        // A null url is dropped, so the use case is never called with null.
        if (url != null) openWebsiteUseCase(url)
    }

    /**
     * Each tap on the version text counts; from the third on, the busy flag (which shows the
     * send-log row) is set.
     */
    fun onEasterEggClicked() {
        selectedIndexState.value = selectedIndexState.value + 1
        // Starting from 0, the third call brings the counter to 3 and sets the flag; later calls
        // leave it true.
        if (selectedIndexState.value >= 3) {
            isBusyState.value = true
        }
    }
}
