/*
 * Maps each MoonPhase to an icon and a spoken name, then draws the icon at 32 dp in the top end
 * corner of the space it is given. The when has no else branch, so a new phase value does not
 * compile until it gets a pair.
 */
package app.sun.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brinefen.mobile.weather.R
import oj.MoonPhase

/**
 * The day's moon phase as its icon (art sun_moon_phase_<value>, named moonPhaseName<value>, the
 * names generation A's sun and moon row looks up), at the top end of the width it is given.
 */
@Composable
fun MoonPhaseIcon(
    phase: MoonPhase,
    modifier: Modifier = Modifier,
) {
    // The resource index runs in cycle order from 0 at new moon to 7 at waning crescent. For
    // example, FULL_MOON gives sun_moon_phase_4 and moonPhaseName4.
    val (icon, name) = when (phase) {
        MoonPhase.NEW_MOON -> R.drawable.sun_moon_phase_0 to R.string.moonPhaseName0
        MoonPhase.WAXING_CRESCENT -> R.drawable.sun_moon_phase_1 to R.string.moonPhaseName1
        MoonPhase.FIRST_QUARTER -> R.drawable.sun_moon_phase_2 to R.string.moonPhaseName2
        MoonPhase.WAXING_GIBBOUS -> R.drawable.sun_moon_phase_3 to R.string.moonPhaseName3
        MoonPhase.FULL_MOON -> R.drawable.sun_moon_phase_4 to R.string.moonPhaseName4
        MoonPhase.WANING_GIBBOUS -> R.drawable.sun_moon_phase_5 to R.string.moonPhaseName5
        MoonPhase.LAST_QUARTER -> R.drawable.sun_moon_phase_6 to R.string.moonPhaseName6
        MoonPhase.WANING_CRESCENT -> R.drawable.sun_moon_phase_7 to R.string.moonPhaseName7
    }
    // The caller's modifier sizes the Box. In a larger box the icon sits top right in
    // left-to-right layouts and top left in right-to-left ones.
    Box(modifier = modifier, contentAlignment = Alignment.TopEnd) {
        // The phase name is the content description, so screen readers announce the phase.
        Image(
            painter = painterResource(icon),
            contentDescription = stringResource(name),
            modifier = Modifier.size(32.dp),
        )
    }
}
