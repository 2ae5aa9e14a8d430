/*
 * On invoke, casts the first argument to a Compose Composer and calls BackgroundSettingsSection
 * with the stored success state, the color and transparency callbacks in that order, and the
 * modifier. The flags come from Compose's updateChangedFlags(1).
 */
package app.widget.config;

import app.widget.FavoritesUiState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ColorSectionLambda implements Function2 {
    public final FavoritesUiState.SuccessState $config;
    public final Modifier $modifier;
    public final Function1 $onColorChange;
    public final Function1 $onTransparencyChange;

    public ColorSectionLambda(FavoritesUiState.SuccessState successState, Function1 function1, Function1 function12, Modifier modifier, int i) {
        this.$config = successState;
        this.$onColorChange = function1;
        this.$onTransparencyChange = function12;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags always start from the constant 1, whatever Integer arrives in obj2, so each
        // invocation passes the same value.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        BackgroundSettingsKt.BackgroundSettingsSection(this.$config, this.$onColorChange, this.$onTransparencyChange, this.$modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
