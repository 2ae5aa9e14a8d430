/*
 * Recompose callback that calls TrackScreenResume again with the stored text and the supplied
 * composer.
 */
package app.weather.radar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringContent implements Function2 {
    public final String text;

    public StringContent(String text, int changed) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the value 1 goes through updateChangedFlags here, so the replayed call's flags come
        // from bit 0 alone.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        IncaRadarScreenKt.TrackScreenResume(this.text, composer, flags);
        return Unit.INSTANCE;
    }
}
