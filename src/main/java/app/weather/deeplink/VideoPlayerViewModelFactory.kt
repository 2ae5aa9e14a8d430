/*
 * Builds a VideoPlayerViewModel from the given context and URI whatever class is requested, so the
 * unchecked cast suits only requests for that type.
 */
package app.weather.deeplink

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class VideoPlayerViewModelFactory(
    val context: Context,
    val videoUri: Uri,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return VideoPlayerViewModel(context = context, videoUri = videoUri) as T
    }
}
