/*
 * A no-op composable row-slot lambda for slots that should render nothing.
 */
package app.forecast.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal val EmptySlotContent: @Composable RowScope.() -> Unit = {}
