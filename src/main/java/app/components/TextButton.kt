package app.components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.ArrowDropUp
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.material3.ShapeDefaults

/**
 * The icon shows the expanded state: arrow up when expanded, arrow down when not.
 */
@Composable
fun TextButton(text: String, expanded: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Keyed on expanded so the icon is picked again only when that flag changes.
    val icon = remember(expanded) {
        if (expanded) {
            Icons.Filled.ArrowDropUp
        } else {
            Icons.Filled.ArrowDropDown
        }
    }

    Button(
        onClick = onClick,
        modifier = modifier,
        shape = ShapeDefaults.Medium,
        colors = ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.primaryContainer,
            contentColor = MaterialTheme.colorScheme.onBackground
        )
    ) {
        DisplayText(text)
        // A null description leaves the icon out of accessibility, so the text label alone names
        // the button.
        Icon(imageVector = icon, contentDescription = null)
    }
}
