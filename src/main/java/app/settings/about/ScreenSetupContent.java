/*
 * Holds the arguments for AboutScreenKt.AboutScreen and replays that call when invoked with a
 * Composer. These are the snackbar function, navigator, dispatcher, modifier and both view models.
 * The second argument of invoke is ignored, and invoke always returns Unit.
 */
package app.settings.about;

import app.navigation.DispatchLambda;
import app.navigation.PopBackStackReference1;

import app.settings.staging.PaywallViewModel;

import app.ui.functions.ComposableFunction3;

import h1.Composer;
import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import v1.j_2;

public final class ScreenSetupContent implements Function2 {
    public final ComposableFunction3 showSnackbar;
    public final PopBackStackReference1 navigator;
    public final DispatchLambda dispatcher;
    public final j_2 modifier;
    public final PaywallViewModel paywallViewModel;
    public final AboutViewModel aboutViewModel;

    public ScreenSetupContent(ComposableFunction3 showSnackbar, PopBackStackReference1 navigator, DispatchLambda dispatcher, j_2 modifier, PaywallViewModel paywallViewModel, AboutViewModel aboutViewModel, int changed) {
        super();
        this.showSnackbar = showSnackbar;
        this.navigator = navigator;
        this.dispatcher = dispatcher;
        this.modifier = modifier;
        this.paywallViewModel = paywallViewModel;
        this.aboutViewModel = aboutViewModel;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // Unlike the wrappers that keep a flag field, no stored flags are mixed in here. g3_2.d
        // receives only the constant 1.
        int updatedFlags = g3_2.d(1);
        app.settings.about.AboutScreenKt.AboutScreen(this.showSnackbar, this.navigator, this.dispatcher, this.modifier, this.paywallViewModel, this.aboutViewModel, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
