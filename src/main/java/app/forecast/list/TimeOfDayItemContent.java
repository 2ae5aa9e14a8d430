package app.forecast.list;

import app.precipitation.PrecipitationTab;

import b3.e_2;

import app.ui.common.se_2;

import h1.Composer;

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
        // Draws the tab title from its string resource on a single line. When the skip check says
        // nothing changed, the group is skipped instead.
        if (composer.D(flags & 1, (flags & 3) != 2)) {
            se_2.b(e_2.a(item.getTitleResId(), composer), null, 0L, null, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
