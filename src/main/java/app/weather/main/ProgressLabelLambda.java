/*
 * Composable lambda that draws a destination's icon at the captured size. It prefers the vector
 * icon, falls back to the icon resource, and draws nothing when the destination has neither.
 */
package app.weather.main;

import app.navigation.TopLevelDestination;

import app.ui.common.p3_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressLabelLambda implements Function2 {
    public final TopLevelDestination item;
    /**
     * Passed unchanged as the fourth argument to both p3_2 calls.
     */
    public final long size;

    public ProgressLabelLambda(TopLevelDestination topLevelDestination, long j) {
        this.item = topLevelDestination;
        this.size = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            i2.d_2 icon = this.item.getIcon();
            if (icon != null) {
                // Each branch sits in its own replace group with a distinct key, so switching from
                // the vector icon to the resource icon replaces the group's content instead of
                // reusing slots from the other branch.
                composer.startReplaceGroup(-2101068838);
                p3_2.b(this.item.getIcon(), null, null, this.size, composer, 48, 4);
                composer.endReplaceGroup();
            } else if (this.item.getIconRes() != null) {
                composer.startReplaceGroup(-2101060786);
                p3_2.a(b3.b_2.a(this.item.getIconRes(), 0, composer), null, null, this.size, composer, 56, 4);
                composer.endReplaceGroup();
            } else {
                // An empty group stands in for the no-icon case, so that case also has its own
                // group.
                composer.startReplaceGroup(-708146485);
                composer.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
