package app.weather.search;

import advertisement.AdvertisementState;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import v1.j_2;

/**
 * Re-invokes AdvertisementSection on restart; the trailing int is not kept, so flags are fixed at
 * 1.
 */
public final class SectionContentLambda implements Function2 {
    public final AdvertisementState content;
    public final Function0 header;
    public final j_2 modifier;

    public SectionContentLambda(AdvertisementState advertisementState, Function0 function0, j_2 modifier, int i) {
        this.content = advertisementState;
        this.header = function0;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        ((Integer) obj2).intValue();
        int changed = g3_2.d(1);
        SearchAdvertisementScreen.AdvertisementSection(this.content, this.header, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
