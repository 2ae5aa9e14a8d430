/*
 * Builds a starting DayTableState with 14 as its first argument and the given date as the selected
 * id, or no selection when the date is null, and hands it to n4_2.f.
 */
package app.weather.screen;

import h1.n4_2;

import kotlin.jvm.functions.Function0;

public final class DayDateFactory implements Function0 {
    public final nt.l_2 date;

    public DayDateFactory(nt.l_2 date) {
        this.date = date;
    }

    @Override
    public final Object invoke() {
        final nt.l_2 date = this.date;
        final Integer selectedId;
        if (date != null) {
            // The long from toEpochDay is narrowed to int so it can be compared with the int day
            // in ToggleSelectionLambda; e.g. epoch day 19000 becomes selectedId 19000.
            selectedId = Integer.valueOf((int) date.d.toEpochDay());
        } else {
            selectedId = null;
        }
        DayTableState dayTableState = new DayTableState(14, selectedId);
        return n4_2.f(dayTableState);
    }
}
