/*
 * Replays SunMoonSectionKt.SunProgressAndMoonPhase with the captured sun info and modifier. Unlike
 * the sibling wrappers, this one keeps the caller's flags.
 */
package weather.ui.summary;

import com.brinefen.shared.weather.domain.common.model.SunInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

// Wrapper-Klasse für SunProgressAndMoonPhase Lambda
public final class SunInfoContent implements Function2 {
    public final SunInfo sunInfo;
    public final Modifier modifier;
    public final int changed;

    public SunInfoContent(SunInfo sunInfo, Modifier modifier, int changed) {
        this.sunInfo = sunInfo;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // A stored 2 becomes 2 | 1 = 3 before updateChangedFlags, so bit 0 is always set on the
        // rerun.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SunMoonSectionKt.SunProgressAndMoonPhase(sunInfo, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
