/*
 * Forwards the stored TrackingSource to WebcamNavigationKt.trackScreenView each time the lambda is
 * invoked.
 */
package app.weather.webcam;

import app.analytics.TrackingSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WebcamHeaderContent implements Function2 {
    public final TrackingSource headerTitle;

    public WebcamHeaderContent(TrackingSource trackingSource, int i) {
        this.headerTitle = trackingSource;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // Whatever flags the caller passed are discarded, and a fixed value built from 1 is used
        // instead.
        WebcamNavigationKt.trackScreenView(this.headerTitle, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
