/*
 * Re-runs the image slider with the captured internal image list, selected URL, image-selected
 * callback and modifier whenever its composition scope restarts.
 */
package app.webcam.playback;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ChangeFlagsKt;
import runtime.Composer;

import valvito.Modifier;

public final class ImageSliderWrapper implements Function2 {
    public final int $$changed;
    public final ArrayList $internalImages;
    public final Modifier $modifier;
    public final Function1 $onImageSelected;
    public final String $selectedUrl;

    public ImageSliderWrapper(ArrayList arrayList, String str, Function1 function1, Modifier modifier, int i) {
        this.$internalImages = arrayList;
        this.$selectedUrl = str;
        this.$onImageSelected = function1;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored changed mask gets its force bit set and goes through updateChangedFlags
        // before the call; the second invoke argument is unused.
        ImageSliderKt.ImageSlider(this.$internalImages, this.$selectedUrl, this.$onImageSelected, this.$modifier, composer, ChangeFlagsKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
