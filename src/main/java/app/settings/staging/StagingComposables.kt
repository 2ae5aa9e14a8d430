package app.settings.staging

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brinefen.mobile.weather.R

/**
 * Stored composable lambdas of the staging settings list, so each call passes the same instance.
 */
internal object StagingComposables {
    /** The title of the settings menu's top bar. */
    val lambda1: @Composable () -> Unit = {
        Text(stringResource(R.string.settings))
    }

    /** The label of the settings button. */
    val lambda2: @Composable () -> Unit = {
        Text(stringResource(R.string.widget_config_title_settings))
    }

    /** The drop-down arrow after that label. */
    val lambda3: @Composable () -> Unit = {
        Icon(Icons.Filled.ArrowDropDown, contentDescription = null)
    }

    /** The title of the card with edit favourites, forecast information and customise look. */
    val lambda4: @Composable () -> Unit = {
        Text(stringResource(R.string.settings_menu_title_general))
    }

    /** The title of the card with about and rating. */
    val lambda11: @Composable () -> Unit = {
        Text(stringResource(R.string.settings_menu_title_about_and_feedback))
    }

    /** The title of the card of promoted apps. */
    val lambda16: @Composable () -> Unit = {
        Text(stringResource(R.string.title_more_apps))
    }
}
