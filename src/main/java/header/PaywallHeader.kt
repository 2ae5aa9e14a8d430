/*
 * Lays out a stateless column of title and subtitle; the caller decides whether it can be
 * dismissed by passing onClick or null.
 */
package header

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.brinefen.mobile.weather.R

/**
 * The paywall's title and subtitle, with a close button where onClick is given.
 */
@Composable
fun PaywallHeader(title: AnnotatedString, subtitle: AnnotatedString, onClick: (() -> Unit)?) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        // A null onClick leaves the button out entirely, so the title moves up rather than leaving
        // an empty gap.
        if (onClick != null) {
            // align(End) puts the button at the trailing edge, above the title.
            IconButton(onClick = onClick, modifier = Modifier.align(Alignment.End)) {
                // The close label comes from resources, so screen readers announce it in the app's
                // language.
                Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.button_close))
            }
        }
        // AnnotatedString keeps any styled spans the caller built into the title and subtitle.
        Text(text = title, style = MaterialTheme.typography.headlineSmall)
        Text(text = subtitle, style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(top = 8.dp))
    }
}
