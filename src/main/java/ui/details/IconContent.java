/*
 * Calls WeatherItemContent with the stored context, weather item and p_2 modifier.
 */
package ui.details;

import android.content.Context;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import u5.p_2;

import app.widget.WeatherItem;

public final class IconContent implements Function2 {
    public final Context context;
    public final WeatherItem item;
    public final p_2 modifier;

    public IconContent(Context context, WeatherItem item, p_2 modifier, int flags) {
        this.context = context;
        this.item = item;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // o1 is ignored: updateChangedFlags(1) is passed on every call, and there is no skip check
        // before the call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        WeatherItemContentKt.WeatherItemContent(context, item, modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
