/*
 * Lays out four labelled times in two full-width rows, sunrise then sunset and moonrise then
 * moonset, with renderSpacer between the pairs.
 */
package app.sun.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brinefen.mobile.weather.R
import com.brinefen.shared.weather.domain.common.model.SunInfo

/**
 * The sun and moon times of [renderSunInfo]: sunrise and sunset in one row, moonrise and moonset in
 * the next, in the zone that renderSunInfo provides. [timestamp] is handed on by renderSunInfo;
 * the times shown are the sun info's own.
 */
@Composable
fun SunInfoContent(
    sunInfo: SunInfo,
    timestamp: Long,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth()) {
            // Each label is resolved through stringResource during composition, so it follows the
            // current locale. Within a row, the call order sets the left-to-right order.
            renderSunTime(stringResource(R.string.label_sunrise), sunInfo.sunrise)
            renderSunTime(stringResource(R.string.label_sunset), sunInfo.sunset)
        }
        renderSpacer()
        Row(Modifier.fillMaxWidth()) {
            renderSunTime(stringResource(R.string.label_moonrise), sunInfo.moonrise)
            renderSunTime(stringResource(R.string.label_moonset), sunInfo.moonset)
        }
    }
}
