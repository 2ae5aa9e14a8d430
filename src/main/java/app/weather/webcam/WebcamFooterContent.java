package app.weather.webcam;

import app.analytics.TrackingSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that re-invokes screen-view tracking for the held source; the int constructor
 * argument is ignored.
 */
public final class WebcamFooterContent implements Function2 {
    public final TrackingSource footerTitle;

    public WebcamFooterContent(TrackingSource trackingSource, int i) {
        this.footerTitle = trackingSource;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        h1.q_2 composer = (h1.q_2) obj;
        ((Number) obj2).intValue();
        // The flags are forced to 1 so the restarted call always recomposes.
        WebcamNavigationKt.trackScreenView(this.footerTitle, composer, h1.g3_2.d(1));
        return Unit.a;
    }
}
