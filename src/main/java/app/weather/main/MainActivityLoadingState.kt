/*
 * Draws a full-screen progress view with a message and, optionally, a close button. The migration
 * dialog is this view with the migration title and its dismiss callback.
 */
package app.weather.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brinefen.mobile.weather.R

/**
 * Shown while the app migrates its data; closing it only stops showing the dialog, the migration
 * goes on.
 */
@Composable
internal fun MigrationDialog(onDismissDialog: () -> Unit) {
    // Always passes a callback, so the migration view always has a close icon.
    MainActivityLoadingState(stringResource(R.string.database_migration_title), onDismissDialog)
}

/**
 * A full-screen progress indicator over [text]; with [onClick] a close icon at the top end.
 */
@Composable
internal fun MainActivityLoadingState(
    text: String,
    onClick: (() -> Unit)? = null,
    modifier: Modifier = Modifier,
) {
    Surface(modifier = modifier.fillMaxSize()) {
        // The Box lets the close icon sit at the top end, over the centred column.
        Box {
            // The indicator sits above the text, 16dp apart, with 24dp padding around the column.
            Column(
                modifier = Modifier.align(Alignment.Center).padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                CircularProgressIndicator()
                Text(text)
            }
            // A null onClick means there is no close icon, so the view cannot be dismissed from
            // here.
            if (onClick != null) {
                IconButton(onClick = onClick, modifier = Modifier.align(Alignment.TopEnd)) {
                    // No content description is set on the close icon.
                    Icon(Icons.Outlined.Close, contentDescription = null)
                }
            }
        }
    }
}
