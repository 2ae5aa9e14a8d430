/*
 * Recompose callback for RadarScreen that holds the content, modifier, elevation and changed mask
 * from the original call and calls RadarScreen again with them and the supplied composer.
 */
package app.weather.radar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenWrapper implements Function2 {
    public final IncaRadarUiState content;
    public final androidx.compose.ui.Modifier modifier;
    public final float elevation;
    public final int changed;

    public ScreenWrapper(IncaRadarUiState content, androidx.compose.ui.Modifier modifier, float elevation, int changed) {
        this.content = content;
        this.modifier = modifier;
        this.elevation = elevation;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set before updateChangedFlags, so a stored mask of 4 becomes 5; the second
        // invoke argument is not read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        RadarScreenKt.RadarScreen(this.content, this.modifier, this.elevation, composer, flags);
        return Unit.INSTANCE;
    }
}
