package app.weather.webcam;

import app.navigation.PopBackStackAction;

import app.webcam.playback.WebcamArchiveScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that shows the archive screen for the held back-stack action and content.
 */
public final class WebcamMapContent implements Function2 {
    public final ps.n_2 onContent;
    public final app.navigation.PopBackStackAction mapState;

    public WebcamMapContent(app.navigation.PopBackStackAction popBackStackAction, ps.n_2 content) {
        this.mapState = popBackStackAction;
        this.onContent = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        h1.q_2 composer = (h1.q_2) obj;
        int changed = ((Number) obj2).intValue();
        if (composer.D(changed & 1, (changed & 3) != 2)) {
            // The two null arguments leave the screen's optional parameters at their defaults.
            WebcamArchiveScreens.ArchiveScreen(this.mapState, this.onContent, null, null, composer, 0);
        } else {
            composer.y();
        }
        return Unit.a;
    }
}
