/*
 * On each invoke, passes a new AboutRouteSuspendLambda to f_2.c together with the stored h0_2
 * scope, two nulls and 3. The lambda receives the view model, navigator and preferences
 * dispatcher. invoke then returns Unit.
 */
package app.settings.about;

import app.navigation.DispatchLambda;

import app.ui.functions.ComposableFunction3;

import coroutines.f_2;
import coroutines.h0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchSettingsAction implements Function0 {
    public final h0_2 scope;
    public final AboutViewModel state;
    public final ComposableFunction3 navigator;
    public final DispatchLambda preferences;

    public LaunchSettingsAction(h0_2 scope, AboutViewModel state, ComposableFunction3 navigator, DispatchLambda preferences) {
        this.scope = scope;
        this.state = state;
        this.navigator = navigator;
        this.preferences = preferences;
    }

    @Override
    public final Object invoke() {
        // A fresh lambda object is built on every call; nothing is cached between invocations.
        f_2.c(scope, null, null, new AboutRouteSuspendLambda(state, navigator, preferences, null), 3);
        return Unit.INSTANCE;
    }
}
