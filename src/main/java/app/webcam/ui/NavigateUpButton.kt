package app.webcam.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/**
 * The top bar's back arrow; a click navigates up.
 */
@Composable
fun NavigateUpButton(onNavigateUpAction: () -> Unit) {
    IconButton(onClick = onNavigateUpAction) {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}
