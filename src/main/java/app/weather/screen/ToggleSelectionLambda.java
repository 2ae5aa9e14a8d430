/*
 * Click handler that toggles the selected day inside a shared MutableState holding a
 * DayTableState, then notifies the caller through onToggle.
 */
package app.weather.screen;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleSelectionLambda implements Function0 {
    public final int day;
    public final Function0 onToggle;
    public final MutableState state;

    public ToggleSelectionLambda(int day, Function0 onToggle, MutableState state) {
        this.day = day;
        this.onToggle = onToggle;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        final MutableState state = this.state;
        DayTableState value = (DayTableState) state.getValue();
        Integer selectedId = value.selectedId;
        final int day = this.day;
        boolean selected;
        // A null selection never matches. With selectedId 5 and day 5, selected is true and the
        // selection is cleared. With selectedId 3 and day 5, day 5 becomes selected.
        if (selectedId == null || selectedId.intValue() != day) {
            selected = false;
        } else {
            selected = true;
        }
        // Tapping the selected day clears the selection; any other day becomes selected.
        state.setValue(DayTableState.copy$default(value, !selected, selected ? null : Integer.valueOf(day), 9));
        // Runs after setValue, so onToggle sees the new selection already stored in state.
        this.onToggle.invoke();
        return Unit.INSTANCE;
    }
}
