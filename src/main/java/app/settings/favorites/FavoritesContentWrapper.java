/*
 * Holds the arguments for FavoritesSettingsScreenKt.FavoritesSnackbarHost and replays them when
 * invoked: the stored UI state, the w0_2 value, three callbacks and the j_2 modifier, with the
 * composer taken from the first argument.
 */
package app.settings.favorites;

import c0.w0_2;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import v1.j_2;

public final class FavoritesContentWrapper implements Function2 {
    public final Function0 onDismiss;
    public final Function2 onAction;
    public final Function1 onSelect;
    public final w0_2 theme;
    public final SettingsFavoritesViewModel.UiState stateHolder;
    public final int flags;
    public final j_2 modifier;


    public FavoritesContentWrapper(SettingsFavoritesViewModel.UiState stateHolder, w0_2 theme, Function1 onSelect, Function2 onAction, Function0 onDismiss, j_2 modifier, int flags) {
        this.stateHolder = stateHolder;
        this.theme = theme;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.flags = flags;

    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        q_2 composer = (q_2) composerObject;
        // The second argument is only null-checked, throwing NullPointerException on null; its
        // value is not used.
        changed.getClass();
        // Bit 0 is set before g3_2.d, so flags 6 becomes 7 and flags 7 stays 7.
        int updatedFlags = g3_2.d(this.flags | 1);
        FavoritesSettingsScreenKt.FavoritesSnackbarHost(this.stateHolder, theme, onSelect, onAction, onDismiss, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
