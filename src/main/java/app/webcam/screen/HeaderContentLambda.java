/*
 * Restart lambda for the webcam screen body: each call passes the captured overview state, label,
 * dismiss action, click callback and modifier back into WebcamScreenBody. It keeps the caller's
 * change flags so a rerun matches the first call.
 */
package app.webcam.screen;

import app.navigation.DismissAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ChangeFlagsKt;
import runtime.Composer;

import valvito.Modifier;

public final class HeaderContentLambda implements Function2 {
    public final WebcamOverviewState header;
    public final String label;
    public final DismissAction content;
    public final Function1 onClick;
    public final Modifier modifier;
    public final int flags;

    public HeaderContentLambda(WebcamOverviewState webcamOverviewState, String str, DismissAction dismissAction, Function1 function1, Modifier modifier, int i) {
        this.header = webcamOverviewState;
        this.label = str;
        this.content = dismissAction;
        this.onClick = function1;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The force bit is added to the saved flags so that the body runs again instead of being
        // skipped.
        WebcamScreenKt.WebcamScreenBody(this.header, this.label, this.content, this.onClick, this.modifier, composer, ChangeFlagsKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
