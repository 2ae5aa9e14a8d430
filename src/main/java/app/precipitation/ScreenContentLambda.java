/*
 * Captures a PrecipitationUiState, a Function1 and a v1.j_2. When invoked with a Composer, it
 * passes them in that order to PrecipitationOverviewScreen.PrecipitationOverviewContent, with
 * g3_2.d(49) as the final argument. The Integer given to invoke is unboxed but has no effect.
 */
package app.precipitation;

import h1.Composer;
import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final Function1 content;
    public final v1.j_2 state;
    public final PrecipitationUiState theme;

    /**
     * The trailing int is accepted but not kept.
     */
    public ScreenContentLambda(PrecipitationUiState theme, Function1 content, v1.j_2 state, int i) {
        this.theme = theme;
        this.content = content;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changedFlags = g3_2.d(49);
        PrecipitationOverviewScreen.PrecipitationOverviewContent(this.theme, this.content, this.state, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
