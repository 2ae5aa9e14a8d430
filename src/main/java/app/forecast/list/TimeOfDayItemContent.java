/*
 * Renders one precipitation tab's label. It resolves the tab's title string resource in the
 * current composition and passes it to TextKt.b, or skips its group when shouldExecute returns
 * false.
 */
package app.forecast.list;

import app.precipitation.PrecipitationTab;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimeOfDayItemContent implements Function2 {
    public final PrecipitationTab item;

    public TimeOfDayItemContent(PrecipitationTab item) {
        this.item = item;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        // Execution is not requested only when the low two bits are exactly 2. For example, flags
        // 6 gives 6 & 3 = 2, so the first argument is false; flags 1 gives 1, so it is true.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            TextKt.b(StringResources_androidKt.stringResource(item.getTitleResId(), composer, 0), null, 0L, null, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
