package app.ui.common

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/** The back arrow of a top app bar; the arrow flips in right-to-left layouts. */
@Composable
fun NavigationIcon(navigateBack: () -> Unit, contentDescription: String?) {
    IconButton(onClick = navigateBack) {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = contentDescription)
    }
}
