/*
 * Draws the webcam video playback screen. The back-stack reference, content lambda, modifier and
 * playback view model are taken once, at construction. Each call passes them, with the composer,
 * to WebcamVideoPlaybackScreenKt.WebcamVideoPlaybackScreen and returns Unit.
 */
package app.weather.screens;

import app.navigation.PopBackStackReference;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

public final class ScreenLaunchAction implements Function2 {
    public final PopBackStackReference source;
    public final Function3 scope;
    public final Modifier callback;
    public final WebcamVideoPlaybackViewModel factory;

    public ScreenLaunchAction(PopBackStackReference source, Function3 scope, Modifier callback, WebcamVideoPlaybackViewModel factory, int flags) {
        this.source = source;
        this.scope = scope;
        this.callback = callback;
        this.factory = factory;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags passed on come from updateChangedFlags(1). The incoming argument is only
        // unboxed, so a null argument throws NullPointerException there.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        WebcamVideoPlaybackScreenKt.WebcamVideoPlaybackScreen(this.source, this.scope, this.callback, this.factory, composer, changed);
        return Unit.INSTANCE;
    }
}
