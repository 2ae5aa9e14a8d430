/*
 * Renders a perk row from three resource ids: a 24 dp icon, then the title in the small title
 * style over the description in the small body style, spaced 16 dp from the icon and centred
 * vertically.
 */
package ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * One perk of the paywall: its icon beside its title and description.
 */
@Composable
fun showLabels(iconRes: Int, titleRes: Int, descriptionRes: Int) {
    Row(horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // The icon has no content description, so screen readers skip it and read only the texts
        // beside it.
        Image(painter = painterResource(iconRes), contentDescription = null, modifier = Modifier.size(24.dp))
        Column {
            Text(text = stringResource(titleRes), style = MaterialTheme.typography.titleSmall)
            Text(text = stringResource(descriptionRes), style = MaterialTheme.typography.bodySmall)
        }
    }
}
