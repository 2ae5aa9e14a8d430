/*
 * Re-runs one archive image item with the captured descriptor, selected URL, click callback and
 * modifier whenever its composition scope restarts.
 */
package app.webcam.playback;

import com.brinefen.shared.weather.domain.webcams.model.WebcamArchiveImageDescriptor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ChangeFlagsKt;
import runtime.Composer;

import valvito.Modifier;

public final class WebcamImageRenderer implements Function2 {
    public final int $$changed;
    public final WebcamArchiveImageDescriptor $descriptor;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final String $selectedUrl;

    public WebcamImageRenderer(WebcamArchiveImageDescriptor webcamArchiveImageDescriptor, String str, Function0 function0, Modifier modifier, int i) {
        this.$descriptor = webcamArchiveImageDescriptor;
        this.$selectedUrl = str;
        this.$onClick = function0;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored changed mask gets its force bit set and is normalized before the call, so
        // this restart always runs the item's body; the second invoke argument is unused.
        WebcamArchiveImageItemKt.WebcamArchiveImageItem(this.$descriptor, this.$selectedUrl, this.$onClick, this.$modifier, composer, ChangeFlagsKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
