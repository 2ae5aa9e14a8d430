/*
 * Shows WebcamVideoPlaybackScreen with the stored back-stack reference and content lambda, unless
 * the composer decides to skip the pass.
 */
package app.weather.webcam;

import app.navigation.PopBackStackReference;
import app.weather.screens.WebcamVideoPlaybackScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WebcamImageContent implements Function2 {
    public final kotlin.jvm.functions.Function3 onContent;
    public final app.navigation.PopBackStackReference webcamState;

    public WebcamImageContent(app.navigation.PopBackStackReference reference, kotlin.jvm.functions.Function3 content) {
        this.webcamState = reference;
        this.onContent = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Runs the body unless the low two bits of changed equal 2 and the composer allows
        // skipping; a skipped pass keeps the earlier output through skipToGroupEnd.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            WebcamVideoPlaybackScreenKt.WebcamVideoPlaybackScreen(this.webcamState, this.onContent, null, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
