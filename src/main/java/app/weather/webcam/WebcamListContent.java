/*
 * Displays WebcamScreen from three stored values (a dismiss action, a list reference and a content
 * lambda) and skips the call when the composer reports nothing changed.
 */
package app.weather.webcam;

import app.navigation.DismissAction;
import app.navigation.WebcamListReference;

import app.webcam.screen.WebcamScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WebcamListContent implements Function2 {
    public final kotlin.jvm.functions.Function3 onSelect;
    public final DismissAction listState;
    public final WebcamListReference listModel;

    public WebcamListContent(DismissAction dismissAction, WebcamListReference webcamListReference, kotlin.jvm.functions.Function3 content) {
        this.listState = dismissAction;
        this.listModel = webcamListReference;
        this.onSelect = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = ((Number) obj2).intValue();
        // With changed = 2 (nothing changed) the composer may skip to the group end; any other
        // low-bit pattern, such as 0, runs WebcamScreen.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The call order differs from the field declaration order: dismiss action first, then
            // the list reference, then the content lambda.
            WebcamScreenKt.WebcamScreen(this.listState, this.listModel, this.onSelect, null, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
