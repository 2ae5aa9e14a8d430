/*
 * Re-runs the image slider with the captured image list, selected URL, selection callback and
 * modifier whenever the enclosing composition scope restarts.
 */
package app.webcam.playback;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ChangeFlagsKt;
import runtime.Composer;

import valvito.Modifier;

public final class ImageSliderContent implements Function2 {
    public final int $$changed;
    public final ArrayList $images;
    public final Modifier $modifier;
    public final Function1 $onSelect;
    public final String $selectedUrl;

    public ImageSliderContent(ArrayList arrayList, String str, Function1 function1, Modifier modifier, int i) {
        this.$images = arrayList;
        this.$selectedUrl = str;
        this.$onSelect = function1;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORing 1 into the stored mask forces this call to recompose; the list passed is the same
        // ArrayList reference held since construction.
        ImageSliderKt.ImageSlider(this.$images, this.$selectedUrl, this.$onSelect, this.$modifier, composer, ChangeFlagsKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
