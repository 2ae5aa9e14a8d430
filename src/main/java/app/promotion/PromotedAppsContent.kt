/*
 * Draws one row per promoted app, in list order, with the app's icon, its name and an action
 * button whose text and colours depend on whether the app is installed. The instance holds the
 * list, the callback and the context, and invoking it from a composable draws the rows. Both
 * buttons call the same callback with the row's app, so the callback alone decides what a tap
 * does.
 */
package app.promotion

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.SpacingLocals
import com.brinefen.mobile.weather.R
import ee.CrossPromotionAppDescription

/**
 * The promoted apps of the settings menu: each app's 32 dp icon and name, then a button that
 * reads "Open" in the primary colours when the app is installed on this device, else "Get" in
 * the secondary colours. Either button reports the app to onAppClick.
 */
class PromotedAppsContent(
    private val apps: List<CrossPromotionAppDescription>,
    private val onAppClick: (CrossPromotionAppDescription) -> Unit,
    private val context: Context) {
    @Composable
    operator fun invoke() {
        // The rows go straight into the caller's layout with no container of their own, and an
        // empty list draws nothing.
        for (app in apps) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(app.iconRes), contentDescription = null, modifier = Modifier.size(32.dp))
                // weight(1f) gives the name all the width the icon and button leave, which pushes
                // the button to the row's end.
                Text(
                    stringResource(app.appNameRes),
                    modifier = Modifier.weight(1f).padding(horizontal = SpacingLocals.current.small),
                )
                // Checked on every composition with the context passed at construction, so the
                // button switches between Get and Open only when this recomposes.
                if (app.isInstalled(context)) {
                    // buttonColors takes the container colour and then the content colour, so the
                    // button is primary with onPrimary text.
                    Button(
                        onClick = { onAppClick(app) },
                        colors = ButtonDefaults.buttonColors(MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.onPrimary),
                    ) {
                        Text(stringResource(R.string.app_store_action_open))
                    }
                } else {
                    Button(
                        onClick = { onAppClick(app) },
                        colors = ButtonDefaults.buttonColors(MaterialTheme.colorScheme.secondary, MaterialTheme.colorScheme.onSecondary),
                    ) {
                        Text(stringResource(R.string.app_store_action_get))
                    }
                }
            }
        }
    }
}
