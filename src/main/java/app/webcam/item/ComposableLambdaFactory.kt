/*
 * Runs one of several composable bodies chosen by the integer given at construction, taking three
 * untyped arguments that each branch casts to the types it needs. Kind 0 draws the legend panel: a
 * faded line over a padded box that puts the snow and rainfall legends side by side in landscape
 * and stacks them otherwise. Kind 1 draws a vertical spacer, and any other kind only checks its
 * argument types.
 */
package app.webcam.item

import android.content.res.Configuration
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import app.adapters.ErrorAdapterHolder
import app.analytics.TrackingSource
import app.components.FadedLine
import app.theme2.SpacingLocals.LocalSpacing
import app.weather.timeline2.verticalSpacer
import kotlinx.datetime.LocalDate

class ComposableLambdaFactory(private val kind: Int) {
    @Composable
    operator fun invoke(param1: Any?, param2: Any?, param3: Any?) {
        when(kind) {
            0 -> {
                // A wrong argument type throws ClassCastException here, before anything is drawn.
                param1 as AnimatedVisibilityScope
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    FadedLine(0.0f)
                    Box(
                        modifier = Modifier.padding(
                            horizontal = ErrorAdapterHolder.errorAdapter.current,
                            vertical = LocalSpacing.current.large
                        ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            WeatherLegend.LegendPreviewWeighted()
                        } else {
                            WeatherLegend.LegendPreview()
                        }
                    }
                }
            }
            1 -> {
                verticalSpacer()
            }
            else -> {
                // Only casts and draws nothing, so this branch fails on mismatched arguments and
                // otherwise does nothing; param2 may be null.
                param1 as String
                param2 as LocalDate?
                param3 as TrackingSource
            }
        }
    }
}
