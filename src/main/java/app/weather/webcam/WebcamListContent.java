package app.weather.webcam;

import app.navigation.DismissAction;
import app.navigation.WebcamListReference;

import app.webcam.screen.WebcamScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that shows the webcam screen with the dismiss action, list reference and
 * selection content.
 */
public final class WebcamListContent implements Function2 {
    public final ps.n_2 onSelect;
    public final DismissAction listState;
    public final WebcamListReference listModel;

    public WebcamListContent(DismissAction dismissAction, WebcamListReference webcamListReference, ps.n_2 content) {
        this.listState = dismissAction;
        this.listModel = webcamListReference;
        this.onSelect = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        h1.q_2 composer = (h1.q_2) obj;
        int changed = ((Number) obj2).intValue();
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            // Null arguments keep the optional parameters at their defaults.
            WebcamScreenKt.WebcamScreen(this.listState, this.listModel, this.onSelect, null, null, composer, 0);
        } else {
            composer.y();
        }
        return Unit.a;
    }
}
