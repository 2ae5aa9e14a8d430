/*
 * A composable body that picks one of two values from the captured state's isLegendShown flag and
 * hands it to p3_2.b, unless the composer allows the whole call to be skipped.
 */
package app.weather.compose;

import app.ui.common.p3_2;

import androidx.compose.runtime.Composer;

import i2.d_2;

import app.weather.radar.IncaRadarUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import y0.n_2;

public final class ProgressIndicatorLambda implements Function2 {
    public final IncaRadarUiState state;

    public ProgressIndicatorLambda(IncaRadarUiState incaRadarUiState) {
        this.state = incaRadarUiState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int intValue = ((Number) changedObj).intValue();

        Composer composer = (Composer) composerObj;

        // Runs the body unless the low two bits of the mask equal 2. For example, a mask of 2
        // gives (2 & 3) != 2 as false, so the composer may skip to the group end, while a mask of
        // 3 always executes.
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            boolean isLegendShown = this.state.isLegendShown;
            d_2 icon;

            if (isLegendShown) {
                icon = n_2.a();
            } else {
                if (isLegendShown) {
                    throw new bs.n_2(0);
                }
                icon = z0.i_2.a();
            }
            p3_2.b(icon, null, null, 0L, composer, 48, 12);

        }
        return Unit.INSTANCE;
    }
}
