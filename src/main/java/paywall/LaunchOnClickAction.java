/*
 * Bundles a scope, view model, activity and callback. On each invoke it hands a new
 * PaywallScreenLambda built from the last three to ct.f_2.c, together with the scope.
 */
package paywall;

import android.app.Activity;

import activity.ActivityCallback;

import coroutines.h0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchOnClickAction implements Function0<Unit> {
    @Override
    public Unit invoke() {
        // Starts the paywall coroutine in the given scope.
        ct.f_2.c(this.scope, null, null, new PaywallScreenLambda(this.viewModel, this.activity, this.callback, null), 3);
        return Unit.INSTANCE;
    }

    public final h0_2 scope;
    public final PaywallViewModel viewModel;
    public final Activity activity;
    public final ActivityCallback callback;

    public LaunchOnClickAction(h0_2 scope, PaywallViewModel viewModel, Activity activity, ActivityCallback callback) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.activity = activity;
        this.callback = callback;
    }
}
