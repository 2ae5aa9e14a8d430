/*
 * Re-runs the webcam archive time label for the captured image descriptor and modifier whenever
 * its composition scope restarts.
 */
package app.webcam.playback;

import com.brinefen.shared.weather.domain.webcams.model.WebcamArchiveImageDescriptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ChangeFlagsKt;
import runtime.Composer;

import valvito.Modifier;

public final class WebcamArchiveImageRenderer implements Function2 {
    public final int $$changed;
    public final WebcamArchiveImageDescriptor $descriptor;
    public final Modifier $modifier;

    public WebcamArchiveImageRenderer(WebcamArchiveImageDescriptor webcamArchiveImageDescriptor, Modifier modifier, int i) {
        this.$descriptor = webcamArchiveImageDescriptor;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored changed mask is ORed with 1, setting the force bit, and normalized before the
        // call; the second invoke argument is ignored.
        WebcamArchiveTimeLabelKt.WebcamArchiveTimeLabel(this.$descriptor, this.$modifier, composer, ChangeFlagsKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
