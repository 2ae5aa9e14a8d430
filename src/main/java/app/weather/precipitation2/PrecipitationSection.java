/*
 * Restart lambda that calls PrecipitationRow again for the one captured precipitation on the
 * composer it receives, passing updateChangedFlags(1) so bit 0 forces the repeated call to run;
 * the second invoke argument is not read.
 */
package app.weather.precipitation2;

import com.brinefen.shared.weather.domain.common.model.IPrecipitation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrecipitationSection implements Function2 {
    public final IPrecipitation precipitation;

    public PrecipitationSection(IPrecipitation iPrecipitation, int i) {
        this.precipitation = iPrecipitation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PrecipitationScreenKt.PrecipitationRow(this.precipitation, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
