/*
 * Captures every argument of FavoritesSettingsScreenKt.FavoritesSettingsContent and calls it again
 * with them when invoked, using the composer supplied as the first argument. Only the flag words
 * change on the way. flags1 gets bit 0 set and goes through g3_2.d, flags2 goes through g3_2.d
 * unchanged, and flags3 is passed as it is.
 */
package app.settings.favorites;

import app.functions.ComposableFunction3;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import v1.j_2;

public final class FavoritesScreenContent implements Function2 {

    public final boolean expanded;
    public final j_2 modifier;
    public final SettingsFavoritesViewModel.UiState items;
    public final ComposableFunction3 scope;
    public final Function0 onClick;
    public final Function1 onItemClick;
    public final Function1 onShare;
    public final Function2 onSave;
    public final Function0 onRemove;
    public final Function0 onRetry;
    public final Function0 onDismissAction;
    /**
     * Unlike flags1 and flags2, flags3 never passes through g3_2.d.
     */
    public final int flags1;
    public final int flags2;
    public final int flags3;


    public FavoritesScreenContent(ComposableFunction3 scope, Function0 onClick, SettingsFavoritesViewModel.UiState items, Function1 onItemClick, Function1 onShare, Function2 onSave, Function0 onRemove, Function0 onRetry, Function0 onDismissAction, boolean expanded, j_2 modifier, int flags1, int flags2, int flags3) {
        this.scope = scope;
        this.onClick = onClick;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onShare = onShare;
        this.onSave = onSave;
        this.onRemove = onRemove;
        this.onRetry = onRetry;
        this.onDismissAction = onDismissAction;
        this.expanded = expanded;
        this.modifier = modifier;
        this.flags1 = flags1;
        this.flags2 = flags2;
        this.flags3 = flags3;

    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        q_2 composer = (q_2) composerObject;
        // Throws NullPointerException if the second argument is null; otherwise its value is
        // ignored.
        changed.getClass();
        // Example: flags1 4 becomes 5 before g3_2.d, while an odd value is left unchanged by the
        // OR.
        int updatedFlags = g3_2.d(this.flags1 | 1);
        int updatedFlags2 = g3_2.d(this.flags2);
        FavoritesSettingsScreenKt.FavoritesSettingsContent(scope, onClick, items, onItemClick, onShare, onSave, onRemove, onRetry, onDismissAction, expanded, modifier, composer, updatedFlags, updatedFlags2, flags3);
        return Unit.INSTANCE;
    }
}
