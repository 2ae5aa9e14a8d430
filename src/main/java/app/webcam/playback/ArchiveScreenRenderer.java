/*
 * Re-runs the archive screen composable with the captured back-stack action, content lambda,
 * modifier and view model whenever its composition scope restarts.
 */
package app.webcam.playback;

import composables.ComposableFunction3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.navigation.PopBackStackAction;

import runtime.ChangeFlagsKt;
import runtime.Composer;

import valvito.Modifier;

public final class ArchiveScreenRenderer implements Function2 {
    public final ComposableFunction3 $content;
    public final WebcamArchiveViewModel $viewModel;
    public final PopBackStackAction $popBackStack;
    public final Modifier $modifier;

    public ArchiveScreenRenderer(PopBackStackAction popBackStackAction, ComposableFunction3 composableFunction3, Modifier modifier, WebcamArchiveViewModel webcamArchiveViewModel, int i) {
        this.$popBackStack = popBackStackAction;
        this.$content = composableFunction3;
        this.$modifier = modifier;
        this.$viewModel = webcamArchiveViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the force bit 1 is passed as the changed mask; the constructor's int is not kept,
        // so every other bit is zero on each restart.
        WebcamArchiveScreens.ArchiveScreen(this.$popBackStack, this.$content, this.$modifier, this.$viewModel, composer, ChangeFlagsKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
