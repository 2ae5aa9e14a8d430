/*
 * Pairs a view shown fullscreen with the callback that leaves fullscreen.
 */
package app.youtube

import android.view.View

data class FullscreenState(val view: View, val exitFullscreen: () -> Unit)
