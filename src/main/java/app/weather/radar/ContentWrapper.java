/*
 * Recompose callback for RadarMapContent. It keeps every argument of the original call and, when
 * invoked with a composer, calls RadarMapContent again with them. The stored changed mask is ORed
 * with 1 and passed through updateChangedFlags before the call.
 */
package app.weather.radar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final RadarUiState.Success content;
    public final boolean enabled;
    public final float maxAlpha;
    public final Function1 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public ContentWrapper(RadarUiState.Success content, boolean enabled, float maxAlpha, Function1 onClick, androidx.compose.ui.Modifier modifier, int changed) {
        this.content = content;
        this.enabled = enabled;
        this.maxAlpha = maxAlpha;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORing in 1 sets bit 0 before the flags are updated, so a stored mask of 6 becomes 7; the
        // second invoke argument is not read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        RadarScreenKt.RadarMapContent(this.content, this.enabled, this.maxAlpha, this.onClick, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
