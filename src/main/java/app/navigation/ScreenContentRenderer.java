/*
 * Draws the app scaffold. The view model, scope, content lambda, state and key are taken once, at
 * construction. Each call passes them unchanged, with the composer and a new changed value, to
 * AppScaffoldKt.AppScaffold and returns Unit.
 */
package app.navigation;

import app.weather.main.MainNavigationState;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ps.n_2;

import v1.j_2;

public final class ScreenContentRenderer implements Function2 {
    public final MainNavigationState viewModel;
    public final n_2 scope;
    public final Function1 content;
    public final j_2 state;
    public final Object key;

    public ScreenContentRenderer(MainNavigationState viewModel, n_2 scope, Function1 content, j_2 state, Object key, int flags) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.content = content;
        this.state = state;
        this.key = key;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        q_2 composer = (q_2) composerArg;
        ((Integer) changedArg).intValue();
        // The changed value comes from the constant 3073, not from the incoming argument, which is
        // only unboxed; a null argument throws NullPointerException there.
        int changed = g3_2.d(3073);
        AppScaffoldKt.AppScaffold(this.viewModel, this.scope, this.content, this.state, this.key, composer, changed);
        return Unit.INSTANCE;
    }
}
