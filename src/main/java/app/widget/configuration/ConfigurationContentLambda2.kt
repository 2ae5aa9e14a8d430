/*
 * Supplies the scaffold body for the widget configuration screen: a full-size box that hosts
 * ConfigurationNavHost for the given widget id. Cancelling finishes the activity with
 * RESULT_CANCELED, and finishing goes through ConfigurationActivity.DoneClickHandler.
 */
package app.widget.configuration

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.brinefen.weather.ui.widget.fiveDayForecast.configuration.ConfigurationActivity
import app.widget.configuration2.ConfigurationNavHost

internal class ConfigurationContentLambda2(
    private val appWidgetId: Int,
    private val activity: ConfigurationActivity,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = innerPadding.calculateBottomPadding()),
            contentAlignment = Alignment.TopStart,
        ) {
            // The cancel and finish callbacks are delegated to the activity, which owns finishing
            // the configuration.
            ConfigurationNavHost(
                appWidgetId = appWidgetId,
                onCancelConfiguration = { activity.finishWithResult(Activity.RESULT_CANCELED) },
                onFinishConfiguration = ConfigurationActivity.DoneClickHandler(activity),
                modifier = Modifier.fillMaxSize(),
            )
        }
    }
}
