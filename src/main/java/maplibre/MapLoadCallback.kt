/*
 * Resumes the suspended caller with the Style once MapLibre reports that the style has loaded.
 */
package maplibre

import org.maplibre.android.maps.Style
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class MapLoadCallback(private val continuation: Continuation<Style>) :
    Style.OnStyleLoaded {
    override fun onStyleLoaded(style: Style) {
        continuation.resume(style)
    }
}
