package app.forecast.ui

import androidx.compose.runtime.Composable

/**
 * This draws nothing, so an empty slot shows no content.
 */
internal val EmptySlotContent: @Composable a0.j2_2.() -> Unit = {}
