/*
 * Calls SearchAdvertisementScreen.AdvertisementSection again with a captured AdvertisementState,
 * Function0 and modifier whenever the composer restarts the scope. The changed value is always the
 * fixed force flag and never depends on the caller.
 */
package app.weather.search;

import advertisement.AdvertisementState;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class SectionContentLambda implements Function2 {
    /**
     * This value is passed as the first argument of AdvertisementSection.
     */
    public final AdvertisementState content;
    public final Function0 header;
    public final Modifier modifier;

    public SectionContentLambda(AdvertisementState advertisementState, Function0 function0, Modifier modifier, int i) {
        this.content = advertisementState;
        this.header = function0;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        SearchAdvertisementScreen.AdvertisementSection(this.content, this.header, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
