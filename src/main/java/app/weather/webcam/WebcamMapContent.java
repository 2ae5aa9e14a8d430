/*
 * Shows WebcamArchiveScreens.ArchiveScreen with the stored pop-back-stack action and content
 * lambda, skipping the call on passes where the composer reports no change.
 */
package app.weather.webcam;

import app.navigation.PopBackStackAction;

import app.webcam.playback.WebcamArchiveScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WebcamMapContent implements Function2 {
    public final kotlin.jvm.functions.Function3 onContent;
    public final app.navigation.PopBackStackAction mapState;

    public WebcamMapContent(app.navigation.PopBackStackAction popBackStackAction, kotlin.jvm.functions.Function3 content) {
        this.mapState = popBackStackAction;
        this.onContent = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Same skip test as the other webcam lambdas: changed & 3 == 2, plus the composer's
        // consent, leads to skipToGroupEnd; otherwise ArchiveScreen runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            WebcamArchiveScreens.ArchiveScreen(this.mapState, this.onContent, null, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
