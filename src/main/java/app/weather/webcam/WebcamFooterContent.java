/*
 * Passes its stored TrackingSource to WebcamNavigationKt.trackScreenView whenever it is invoked
 * with a composer.
 */
package app.weather.webcam;

import app.analytics.TrackingSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WebcamFooterContent implements Function2 {
    public final TrackingSource footerTitle;

    public WebcamFooterContent(TrackingSource trackingSource, int i) {
        this.footerTitle = trackingSource;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Number) obj2).intValue();
        // The caller's changed flags are unboxed but ignored; updateChangedFlags(1) supplies a
        // value with only the lowest bit set.
        WebcamNavigationKt.trackScreenView(this.footerTitle, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
