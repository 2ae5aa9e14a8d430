/*
 * Suspend function object returning the advertisement fetched through the view model's
 * advertisement repository.
 */
package app.weather.main

import com.brinefen.weather.ui.main.MainActivityViewModel

class AdvertisementJob(val viewModel: MainActivityViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return viewModel.advertisementRepository.fetchAdvertisement()
    }
}
