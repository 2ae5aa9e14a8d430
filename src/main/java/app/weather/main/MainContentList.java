/*
 * Re-invokes WeatherAppKt.WeatherBottomBar with the four stored arguments, so the bar can be
 * composed again from this object alone.
 */
package app.weather.main;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MainContentList implements Function2 {
    public final List $items;
    public final Function1 $onItemClick;
    public final c9.z0_2 $navigator;
    public final androidx.compose.ui.Modifier $modifier;

    public MainContentList(List items, Function1 onItemClick, c9.z0_2 navigator, androidx.compose.ui.Modifier modifier, int flags) {
        this.$items = items;
        this.$onItemClick = onItemClick;
        this.$navigator = navigator;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // The changed value in o1 is ignored: updateChangedFlags is applied to the constant 3073.
        // Every call therefore forwards the same flags, and no skip check happens here.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
        WeatherAppKt.WeatherBottomBar($items, $onItemClick, $navigator, $modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
