/*
 * Holds the sun info, a raw long color, a modifier and a float height, so that
 * SunMoonSectionKt.SunAndMoonCard can be replayed with them as a Function2.
 */
package weather.ui.summary;

import com.brinefen.shared.weather.domain.common.model.SunInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class SunInfoBarContent implements Function2 {
    public final SunInfo sunInfo;
    public final long color;
    public final Modifier modifier;
    public final float height;

    public SunInfoBarContent(SunInfo sunInfo, long color, Modifier modifier, float height, int changed) {
        this.sunInfo = sunInfo;
        this.color = color;
        this.modifier = modifier;
        this.height = height;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // The flags are fixed at updateChangedFlags(1), because the constructor drops changed, and
        // the final argument is always 0.
        SunMoonSectionKt.SunAndMoonCard(sunInfo, color, modifier, height, composer, changed, 0);
        return Unit.INSTANCE;
    }
}
