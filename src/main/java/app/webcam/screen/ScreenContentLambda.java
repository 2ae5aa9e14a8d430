/*
 * Restart lambda for the whole webcam screen: each call passes the captured dismiss action,
 * navigation reference, composable slot, modifier and view model back into WebcamScreen.
 */
package app.webcam.screen;

import app.navigation.DismissAction;
import app.navigation.WebcamListReference;

import functions.ComposableFunction3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ChangeFlagsKt;
import runtime.Composer;

import valvito.Modifier;

public final class ScreenContentLambda implements Function2 {
    public final DismissAction content;
    public final WebcamListReference sink;
    public final ComposableFunction3 repository;
    public final Modifier modifier;
    public final WebcamOverviewViewModel state;

    public ScreenContentLambda(DismissAction dismissAction, WebcamListReference webcamListReference, ComposableFunction3 composableFunction3, Modifier modifier, WebcamOverviewViewModel webcamOverviewViewModel, int i) {
        this.content = dismissAction;
        this.sink = webcamListReference;
        this.repository = composableFunction3;
        this.modifier = modifier;
        this.state = webcamOverviewViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The change flags are built from the force bit alone, and no caller flags are kept, so
        // every rerun starts from the same value.
        int d = ChangeFlagsKt.updateChangedFlags(1);
        WebcamScreenKt.WebcamScreen(this.content, this.sink, this.repository, this.modifier, this.state, composer, d);
        return Unit.INSTANCE;
    }
}
