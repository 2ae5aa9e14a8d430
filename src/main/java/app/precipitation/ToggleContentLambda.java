/*
 * Captures a theme state, an enabled flag, a content function and a v1.j_2. When invoked with a
 * Composer, it forwards them in that order to
 * PrecipitationForecastScreen.PrecipitationForecastContent with g3_2.d(49). It has the same shape
 * as ScreenContentLambda, plus the boolean.
 */
package app.precipitation;

import h1.Composer;
import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleContentLambda implements Function2 {
    public final Function2 content;
    public final boolean enabled;
    public final v1.j_2 state;
    public final PrecipitationUiState theme;

    /**
     * The trailing int is accepted but not stored; only the four values above reach invoke.
     */
    public ToggleContentLambda(PrecipitationUiState theme, boolean enabled, Function2 content, v1.j_2 state, int i) {
        this.theme = theme;
        this.enabled = enabled;
        this.content = content;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags = g3_2.d(49);
        PrecipitationForecastScreen.PrecipitationForecastContent(this.theme, this.enabled, this.content, this.state, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
