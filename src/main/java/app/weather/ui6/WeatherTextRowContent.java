/*
 * Holds the inputs of a WeatherTextViews.renderTextSection call so it can be replayed as a
 * (Composer, Integer) function. The Integer is cast and otherwise unused.
 */
package app.weather.ui6;

import com.brinefen.shared.weather.domain.common.model.WeatherText;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class WeatherTextRowContent implements Function2 {
    public final WeatherText text;
    public final Modifier modifier;
    public final int changed;

    public WeatherTextRowContent(WeatherText text, Modifier modifier, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The flags come from the stored value with bit 0 set: a stored 0 gives 1, and a stored 3
        // stays 3.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        WeatherTextViews.renderTextSection(text, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
