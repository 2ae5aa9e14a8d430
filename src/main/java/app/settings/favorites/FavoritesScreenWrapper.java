package app.settings.favorites;

import app.functions.ComposableFunction3;
import app.navigation.DismissAction2;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.j_2;

public final class FavoritesScreenWrapper implements Function2 {
    public final j_2 modifier;
    public final SettingsFavoritesViewModel navigator;
    public final ComposableFunction3 scope;
    public final DismissAction2 content;
    private final int flags;


    /**
     * flags is stored and passed on as the defaults mask.
     */
    public FavoritesScreenWrapper(ComposableFunction3 scope, DismissAction2 content, j_2 modifier, SettingsFavoritesViewModel navigator, int flags) {
        this.scope = scope;
        this.content = content;
        this.modifier = modifier;
        this.navigator = navigator;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        q_2 composer = (q_2) composerObject;
        changed.getClass();
        // Always passes 1 after g3_2.d and passes the constructor flags as the defaults mask, so the
        // screen recomposes with no changed bits from its caller.
        int updatedFlags = g3_2.d(1);
        FavoritesSettingsScreenKt.FavoritesSettingsScreen(this.scope, content, modifier, navigator, composer, updatedFlags, flags);
        return Unit.INSTANCE;
    }
}
