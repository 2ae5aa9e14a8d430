/*
 * Restart lambda that calls TableHeaderText again with the stored title, subtitle, modifier and
 * masks.
 */
package app.weather.screen;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WeatherTextPairLambda implements Function2 {
    public final String title;
    public final androidx.compose.ui.Modifier modifier;
    public final String subtitle;
    public final int changed;
    public final int defaults;

    /**
     * The constructor takes the masks first and then title, subtitle and modifier, the same order
     * in which invoke passes them to TableHeaderText.
     */
    public WeatherTextPairLambda(int changed, int defaults, String title, String subtitle, androidx.compose.ui.Modifier modifier) {
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
        // The low force bit is added to the stored mask before updateChangedFlags, so the replay
        // runs rather than skips.
        TableComposablesKt.TableHeaderText(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, composer, this.title, this.subtitle, this.modifier);
        return Unit.INSTANCE;
    }
}
