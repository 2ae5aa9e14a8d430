/*
 * Maps one repository emission to UI state. Null becomes Empty, which leads to immediate
 * dismissal, and any advertisement becomes Success wrapping it.
 */
package advertisement.ui

import advertisement.Advertisement
import advertisement.AdvertisementState

internal class UiStateCoroutine(private val sourceState: Advertisement?): () -> AdvertisementState {
    override fun invoke(): AdvertisementState = when (sourceState) {
        null -> AdvertisementState.Empty
        else -> AdvertisementState.Success(advertisement = sourceState)
    }
}
