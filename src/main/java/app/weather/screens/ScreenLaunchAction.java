package app.weather.screens;

import app.navigation.PopBackStackReference;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ps.n_2;

import v1.j_2;

/**
 * Composable lambda that renders the webcam playback screen with the captured source, scope,
 * callback and view model.
 */
public final class ScreenLaunchAction implements Function2 {
    public final PopBackStackReference source;
    public final n_2 scope;
    public final j_2 callback;
    public final WebcamVideoPlaybackViewModel factory;

    public ScreenLaunchAction(PopBackStackReference source, n_2 scope, j_2 callback, WebcamVideoPlaybackViewModel factory, int flags) {
        this.source = source;
        this.scope = scope;
        this.callback = callback;
        this.factory = factory;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        q_2 composer = (q_2) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming changed mask is read but ignored; the call always forces bit 1 into the
        // updated-changed mask.
        int changed = g3_2.d(1);
        WebcamVideoPlaybackScreenKt.WebcamVideoPlaybackScreen(this.source, this.scope, this.callback, this.factory, composer, changed);
        return Unit.INSTANCE;
    }
}
