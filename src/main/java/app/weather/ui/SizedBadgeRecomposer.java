/*
 * Stores an id, a size and a changed mask. Each invoke reruns windSymbol with them and the
 * caller's Composer.
 */
package app.weather.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedBadgeRecomposer implements Function2 {

    public final int $changed;
    public final int $id;
    public final float $size;

    /**
     * The constructor takes the size before the id, but windSymbol receives the id first.
     */
    public SizedBadgeRecomposer(float size, int id, int changed) {
        this.$id = id;
        this.$size = size;
        this.$changed = changed;
    }

    @Override
    public Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).intValue();
        // Setting the lowest bit turns a stored 0 into 1 and a stored 2 into 3.
        int flags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        WindKt.windSymbol(this.$id, this.$size, composer, flags);
        return Unit.INSTANCE;
    }
}
