/*
 * Holds an empty composable lambda that draws nothing when invoked.
 */
package app.paywall2

import androidx.compose.runtime.Composable

object ExtraComposables {
    val extraContent: @Composable () -> Unit = {
    }
}
