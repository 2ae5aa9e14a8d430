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
    /** The label of the settings button. */
    val lambda2: @Composable () -> Unit = {
        Text(stringResource(R.string.widget_config_title_settings))
    }

    /** The drop-down arrow after that label. */
    val lambda3: @Composable () -> Unit = {
        Icon(Icons.Filled.ArrowDropDown, contentDescription = null)
    }
}
