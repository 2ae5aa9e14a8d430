/*
 * Holds the title, modifier, subtitle, unit, click callback and both flag ints of a
 * SectionComponentsKt.showSectionHeader call. It replays them as a Function2 in the order that
 * function takes them.
 */
package weather.ui.summary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class TitleValueUnitContent implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final String subtitle;
    public final String unit;
    public final Function0 onClick;
    public final int changed;
    public final int defaultFlags;

    /**
     * Both ints are kept: changed is adjusted on each rerun, while defaultFlags is passed through
     * untouched.
     */
    public TitleValueUnitContent(String title, Modifier modifier, String subtitle, String unit, Function0 onClick, int changed, int defaultFlags) {
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.unit = unit;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Bit 0 is forced on, so a stored 4 becomes 5 before updateChangedFlags; the cast of the
        // Integer above throws on null.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SectionComponentsKt.showSectionHeader(title, modifier, subtitle, unit, onClick, composer, changed, defaultFlags);
        return Unit.INSTANCE;
    }
}
