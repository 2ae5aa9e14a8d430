/*
 * Draws the sun and moon card: a header, a sun position indicator with a moon phase icon, and then
 * detailed sun times. SunProgressAndMoonPhase turns sunrise, sunset and civil twilight end into a
 * 0 to 1 progress value for SunIcon. It also maps the numeric moon phase onto a MoonPhase entry.
 * SunAndMoonCard wraps it and passes the time zone from a composition local to renderSunInfo.
 */
package weather.ui.summary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.brinefen.mobile.weather.R
import com.brinefen.shared.weather.domain.common.model.SunInfo
import app.ui.common.LocalContentPadding
import app.sun.ui.MoonPhaseIcon
import app.sun.ui.SunIcon
import app.sun.ui.renderSunInfo
import app.symbols.DefaultIcons.clearIconState
import app.weather.detail.LocalTimeZone
import oj.MoonPhase
import app.theme2.SpacingLocals
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.until
import kotlin.time.Clock

@Composable
fun SunProgressAndMoonPhase(
    sunInfo: SunInfo?,
    modifier: Modifier,
) {
    // The result is cached per sunInfo value, so the clock is read only when sunInfo changes, not
    // on every recomposition. Missing sunInfo, sunrise or sunset gives 0.
    val sunProgress = remember(sunInfo) {
        val netUtil = DateTimeUnit.MINUTE
        if (sunInfo == null) {
            0f
        } else {
            val sunrise = sunInfo.sunrise
            val sunset = sunInfo.sunset
            if (sunrise == null || sunset == null) {
                0f
            } else {
                val dawnEnd = sunInfo.civilTwilightEnd

                // Minutes since sunrise, which is negative before sunrise. The else branch then
                // yields a negative fraction, and coerceIn clamps it to 0.
                val elapsedDaytime = sunrise.until(
                    Clock.System.now(),
                    netUtil,
                )

                val totalDaytime = sunrise.until(
                    sunset,
                    netUtil,
                )

                // Without a civil twilight end, a fixed 30 in the units returned by until (minutes) is
                // used as the post-sunset window.
                val dawnDuration =
                    dawnEnd?.let {
                        sunset.until(
                            it,
                            netUtil,
                        )
                    }
                        ?: 30L

                // Share of the day already passed; stays at 1 until the civil twilight after sunset has ended.
                when {
                    // Example: sunrise at 06:00 and sunset at 18:00 give 720. At 12:00, elapsed is
                    // 360 and progress is 0.5. At 18:10 with a 30-minute window, 730 is inside the
                    // window, so progress is 1. At 18:40, 760 is past the window, so progress is
                    // 0. Elapsed exactly equal to total falls to the else branch, which also gives
                    // 1.
                    elapsedDaytime > totalDaytime && elapsedDaytime < totalDaytime + dawnDuration -> 1f
                    elapsedDaytime > totalDaytime -> 0f
                    elapsedDaytime == 0L -> 0f
                    else -> elapsedDaytime.toFloat() / totalDaytime
                }.coerceIn(0f, 1f)
            }
        }
    }

    Box(
        modifier = modifier,
    ) {
        SunIcon(
            sunProgress = sunProgress,
            modifier = Modifier.padding(top = SpacingLocals.LocalSpacing.current.large),
        )

        // The phase is converted with toInt and compared with each entry's value. If no entry
        // matches, no moon icon is drawn.
        val moonIcon = sunInfo?.moonPhase
            ?.let { selectedPhase ->
                MoonPhase.entries.firstOrNull {
                    it.value == selectedPhase.toInt()
                }
            }

        if (moonIcon != null) {
            MoonPhaseIcon(
                phase = moonIcon,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

@Composable
@JvmName("SunAndMoonCard")
fun SunAndMoonCard(
    sunInfo: SunInfo?,
    currentTime: Long,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp,
) {
    Column(
        modifier = modifier,
    ) {
        showSectionHeader(
            title = stringResource(R.string.title_sun_and_moon),
        )

        SunProgressAndMoonPhase(
            sunInfo = sunInfo,
            modifier =
                Modifier
                    .background(clearIconState.current)
                    .padding(horizontal = LocalContentPadding.current),
        )

        // return@Column leaves only the Column content. With null sunInfo, the header and progress
        // row still appear, and only the detail rows are skipped.
        renderSunInfo(
            sunInfo = sunInfo ?: return@Column,
            timestamp = currentTime,
            modifier = Modifier.padding(horizontal = horizontalPadding),
            mapper = LocalTimeZone.current,
        )
    }
}
