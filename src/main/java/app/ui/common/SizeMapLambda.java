/*
 * Keyframe setup for a 6000 ms loop that steps a value through 90, 180, 270 and 360.
 */
package app.ui.common;

import animation.ChartConfig;
import easing.Interpolation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SizeMapLambda implements Function1 {
    @Override
    public final Object invoke(Object changeFlags) {
        ChartConfig.Builder keyframesSpec = (ChartConfig.Builder) changeFlags;
        keyframesSpec.durationMillis = 6000;
        Float quarter = 90.0f;
        // Each step takes 300 ms and then holds for 1200 ms: 90 is reached at 300 and held until
        // 1500, 180 at 1800 until 3000, and so on up to 360 at 4800, held until 6000. Only this
        // first stop is given linear easing.
        keyframesSpec.addStop(quarter, 300).easing = Interpolation.Linear;
        keyframesSpec.addStop(quarter, 1500);
        Float half = 180.0f;
        keyframesSpec.addStop(half, 1800);
        keyframesSpec.addStop(half, 3000);
        Float threeQuarters = 270.0f;
        keyframesSpec.addStop(threeQuarters, 3300);
        keyframesSpec.addStop(threeQuarters, 4500);
        Float full = 360.0f;
        keyframesSpec.addStop(full, 4800);
        keyframesSpec.addStop(full, 6000);
        return Unit.INSTANCE;
    }
}
