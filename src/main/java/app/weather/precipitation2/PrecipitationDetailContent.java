/*
 * Restart lambda that calls TimeRangeText again for the captured precipitation and modifier, using
 * the composer it is handed. The flags passed come from updateChangedFlags(1), whose bit 0 makes
 * the repeated call run rather than be skipped.
 */
package app.weather.precipitation2;

import com.brinefen.shared.weather.domain.common.model.IPrecipitation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class PrecipitationDetailContent implements Function2 {
    public final Modifier modifier;
    public final IPrecipitation precipitation;

    public PrecipitationDetailContent(IPrecipitation iPrecipitation, Modifier modifier, int i) {
        this.precipitation = iPrecipitation;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first invoke argument is read; it must be a Composer or the cast throws.
        TimeRangeTextKt.TimeRangeText(this.precipitation, this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
