package app.weather.webcam;

import app.navigation.PopBackStackReference;
import app.weather.screens.WebcamVideoPlaybackScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that shows the webcam video playback screen for the held back-stack reference
 * and content.
 */
public final class WebcamImageContent implements Function2 {
    public final ps.n_2 onContent;
    public final app.navigation.PopBackStackReference webcamState;

    public WebcamImageContent(app.navigation.PopBackStackReference reference, ps.n_2 content) {
        this.webcamState = reference;
        this.onContent = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        h1.q_2 composer = (h1.q_2) obj;
        int changed = ((Number) obj2).intValue();
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            WebcamVideoPlaybackScreenKt.WebcamVideoPlaybackScreen(this.webcamState, this.onContent, null, null, composer, 0);
        } else {
            // Skipping keeps the previously emitted content as is.
            composer.y();
        }
        return Unit.a;
    }
}
