/*
 * Hosts the Compose screen that configures a five-day forecast widget. onCreate reads the widget
 * id from the launching intent, stores it in the view model and composes the content inside the
 * app theme, with the pro status and unit formatter supplied as composition locals. When
 * DoneClickHandler is invoked, the activity returns RESULT_OK with an intent carrying the
 * widget-id extra and finishes.
 */
package com.brinefen.weather.ui.widget.fiveDayForecast.configuration

import android.annotation.SuppressLint
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.adapters.ConverterAdapterHolder
import app.theme2.ThemeProvider.BrinefenTheme as AppTheme
import app.widget.configuration.ConfigurationContentLambda2
import app.widget.configuration.InjectableActivity
import app.widget.configuration.ProStatusViewModel
import units.LocalUnitFormatter

class ConfigurationActivity : InjectableActivity() {
    private val viewModel: ProStatusViewModel by viewModels()

    @SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
    @Composable
    private fun ConfigurationContent(appWidgetId: Int) {
        AppTheme {
            Scaffold { innerPadding -> ConfigurationContentLambda2(appWidgetId, this).invoke(innerPadding) }
        }
    }

    /**
     * The result intent puts viewModel.unitSelectionFlow.value under EXTRA_APPWIDGET_ID. setResult
     * has to come before finish for the caller to receive the result.
     */
    internal fun finishWithResult(resultCode: Int) {
        val resultValue =
            Intent().apply {
                putExtra(
                    AppWidgetManager.EXTRA_APPWIDGET_ID,
                    viewModel.unitSelectionFlow.value,
                )
            }
        setResult(resultCode, resultValue)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing extras and a missing key both fall back to INVALID_APPWIDGET_ID.
        val appWidgetId =
            intent?.extras?.getInt(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                DEFAULT_WIDGET_ID,
            ) ?: DEFAULT_WIDGET_ID
        viewModel.unitSelectionState.value = appWidgetId

        enableEdgeToEdge()
        // The pro status and the unit formatter are provided to everything composed below.
        setContent {
            // Collecting with the lifecycle means pro-status changes reach the content only while
            // the activity is at least started.
            CompositionLocalProvider(
                ConverterAdapterHolder.converterAdapter provides viewModel.proStatus.collectAsStateWithLifecycle().value,
                LocalUnitFormatter provides viewModel.unitFormatter,
            ) { ConfigurationContent(appWidgetId) }
        }
    }

    /**
     * Invoking it finishes the activity with RESULT_OK through finishWithResult.
     */
    internal class DoneClickHandler(private val activity: ConfigurationActivity) : () -> Unit {
        override fun invoke() {
            activity.finishWithResult(RESULT_OK)
        }
    }

    companion object {
        private const val DEFAULT_WIDGET_ID = AppWidgetManager.INVALID_APPWIDGET_ID
    }
}
