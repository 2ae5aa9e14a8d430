/*
 * Stores two Strings, an Integer and a changed mask. Each invoke reruns windText with them and the
 * caller's Composer.
 */
package app.weather.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledCountRecomposer implements Function2 {

    public final String location;
    public final String composer;
    public final Integer weather;
    public final int changedBits;

    /**
     * The constructor order differs from windText's: the mask comes first here and the two Strings
     * come last.
     */
    public TitledCountRecomposer(int changedBits, Integer weather, String location, String composer) {
        this.location = location;
        this.composer = composer;
        this.weather = weather;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object composerObj, Object flagsObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) flagsObj).intValue();
        // The lowest bit is set, so 2 becomes 3. The flags that invoke receives are dropped.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
        WindKt.windText(this.location, this.composer, this.weather, composer, flags);
        return Unit.INSTANCE;
    }
}
