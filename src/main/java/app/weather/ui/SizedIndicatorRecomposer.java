/*
 * Keeps an id, a size and a changed mask, and passes them back to windSymbol, together with the
 * caller's Composer, on every invoke.
 */
package app.weather.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SizedIndicatorRecomposer implements Function2 {

    public final int $changed;
    public final int $id;
    public final float $size;

    /**
     * The size comes first here but second in the windSymbol call.
     */
    public SizedIndicatorRecomposer(float size, int id, int changed) {
        this.$id = id;
        this.$size = size;
        this.$changed = changed;
    }

    @Override
    public Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).intValue();
        // ORing with 1 turns a stored 4 into 5 and leaves 5 as 5. The incoming flags are ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        WindKt.windSymbol(this.$id, this.$size, composer, flags);
        return Unit.INSTANCE;
    }
}
