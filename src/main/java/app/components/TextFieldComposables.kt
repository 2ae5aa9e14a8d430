/*
 * Shared trailing-icon slots for text fields: a clear icon and a drop-down arrow.
 */
package app.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * A null contentDescription marks both icons as decorative for accessibility services.
 */
val ClearIconContent: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
}

val TrailingIconContent: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
}
