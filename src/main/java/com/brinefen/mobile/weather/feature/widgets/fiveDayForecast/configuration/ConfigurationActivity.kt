/*
 * Configuration screen for the five-day forecast widget. onCreate reads the widget id from the
 * launching intent, stores it in the view model, then composes a two-page pager (location and
 * settings) inside the app theme. The temperature unit and language settings are supplied as
 * composition locals. finishWithResult hands the stored widget id back to the widget host with the
 * chosen result code, which is how the AppWidget configuration contract reports completion.
 */
package com.brinefen.mobile.weather.feature.widgets.fiveDayForecast.configuration

import android.annotation.SuppressLint
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brinefen.mobile.weather.R
import kotlinx.coroutines.launch
import language.LocalLanguageSettings
import preferences.LocalIsTemperatureImperial
import theme.AppTheme
import widgetconfig.BaseConfigurationActivity
import widgetconfig.ConfigurationViewModel

class ConfigurationActivity : BaseConfigurationActivity() {
    companion object {
        /**
         * Pager page shown first; 0 is the location tab.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Activity-scoped view model that holds the widget id and exposes the unit and language
     * settings to the composed UI.
     */
    val viewModel: ConfigurationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the intent, its extras or the key is missing, the id falls back to
        // INVALID_APPWIDGET_ID, so the value is never null.
        val appWidgetId =
            intent
                ?.extras
                ?.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID,
                    AppWidgetManager.INVALID_APPWIDGET_ID,
                ) ?: AppWidgetManager.INVALID_APPWIDGET_ID
        // This is stored before setContent, so the id is in place before any composition runs, and
        // finishWithResult later echoes it back to the host.
        viewModel.mutableAppWidgetId.value = appWidgetId

        enableEdgeToEdge()

        setContent {
            // Collecting as state recomposes the tree whenever the unit preference emits a new
            // value.
            val isTemperatureImperial by viewModel.isTemperatureImperial.collectAsState()

            // Provided above ConfigurationScreen so every composable inside it can read the unit
            // and language without passing parameters.
            CompositionLocalProvider(
                LocalIsTemperatureImperial provides isTemperatureImperial,
                LocalLanguageSettings provides viewModel.languageSettings,
            ) {
                ConfigurationScreen(appWidgetId)
            }
        }
    }

    /**
     * Lays out a tab row above a pager. Both share pagerState, so tapping a tab scrolls the pager
     * and the selected tab follows pagerState.currentPage.
     */
    @SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
    @Composable
    fun ConfigurationScreen(appWidgetId: Int) {
        AppTheme {
            Scaffold { innerPadding ->
                val pagerState =
                    rememberPagerState(
                        DEFAULT_INDEX,
                    ) {
                        // The page count must match the two tabs and the when branch below, where
                        // any page other than 0 shows settings.
                        2
                    }
                val coroutineScope = rememberCoroutineScope()

                Column(
                    modifier =
                        Modifier
                            .windowInsetsPadding(WindowInsets.safeDrawing)
                            .fillMaxSize(),
                ) {
                    TabRow(selectedTabIndex = pagerState.currentPage) {
                        Tab(
                            selected = pagerState.currentPage == 0,
                            onClick = {
                                coroutineScope.launch {
                                    // scrollToPage jumps without animation; it is a suspend call,
                                    // so it runs in the composition's coroutine scope.
                                    pagerState.scrollToPage(
                                        page = 0,
                                    )
                                }
                            },
                            text = {
                                Text(text = stringResource(id = R.string.widget_5daysforecast_configure_pager_tab_location))
                            },
                        )

                        Tab(
                            selected = pagerState.currentPage == 1,
                            onClick = {
                                coroutineScope.launch {
                                    pagerState.scrollToPage(
                                        page = 1,
                                    )
                                }
                            },
                            text = {
                                Text(text = stringResource(id = R.string.widget_5daysforecast_configure_pager_tab_settings))
                            },
                        )
                    }

                    // Swiping is disabled, so the tabs are the only way to change pages.
                    HorizontalPager(
                        state = pagerState,
                        userScrollEnabled = false,
                        modifier =
                            Modifier.padding(
                                innerPadding,
                            ),
                    ) { page ->
                        when (page) {
                            0 -> LocationSelectionScreen()
                            else -> SettingsScreen()
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the activity result to an Intent carrying the widget id read back from the view model,
     * then closes the activity.
     */
    fun finishWithResult(resultCode: Int) {
        val result =
            Intent().apply {
                putExtra(
                    AppWidgetManager.EXTRA_APPWIDGET_ID,
                    viewModel.appWidgetId.value,
                )
            }

        setResult(resultCode, result)
        finish()
    }
}
