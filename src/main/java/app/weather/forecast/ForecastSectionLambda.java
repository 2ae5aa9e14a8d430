/*
 * A composable body that draws a precipitation card. It passes the captured title, startTime,
 * endTime, subtitle, long interval and modifier to PrecipitationCards.showPrecipitationCard, along
 * with the composer.
 */
package app.weather.forecast;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForecastSectionLambda implements Function2 {
    public final String title;

    public final kotlin.time.d_2 startTime;

    public final kotlin.time.d_2 endTime;

    public final String subtitle;

    public final long interval;

    public final androidx.compose.ui.Modifier unit;

    /**
     * The modifier argument is kept in the field named unit, which invoke passes on as the
     * modifier.
     */
    public ForecastSectionLambda(String title, kotlin.time.d_2 startTime, kotlin.time.d_2 endTime, String subtitle, long interval, androidx.compose.ui.Modifier modifier, int changed) {
        this.title = title;
        this.startTime = startTime;
        this.endTime = endTime;
        this.subtitle = subtitle;
        this.interval = interval;
        this.unit = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Number) changedObj).intValue();
        String title = this.title;
        kotlin.time.d_2 startTime = this.startTime;
        kotlin.time.d_2 endTime = this.endTime;
        String subtitle = this.subtitle;
        long interval = this.interval;
        androidx.compose.ui.Modifier modifier = this.unit;
        // The mask is always updateChangedFlags(1), independent of changedObj; composerObj must be
        // a Composer or the cast throws ClassCastException.
        PrecipitationCards.showPrecipitationCard(title, startTime, endTime, subtitle, interval, modifier, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
