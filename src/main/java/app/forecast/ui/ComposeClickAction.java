/*
 * Binds a click handler to one FavoriteForecast. Each invoke reads the item's local date at call
 * time, passes it to the handler and returns Unit.
 */
package app.forecast.ui;

import weather.favorites.FavoriteForecast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.datetime.LocalDate;

public final class ComposeClickAction implements Function0 {
    public final Function1 onClick;
    public final FavoriteForecast item;

    public ComposeClickAction(Function1 onClick, FavoriteForecast item) {
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // The date is fetched on every call rather than once in the constructor.
        LocalDate day = item.getLocalDate();
        // onClick receives a LocalDate, not the FavoriteForecast itself.
        onClick.invoke(day);
        return Unit.INSTANCE;
    }
}
