/*
 * Handles a click on a station item by reading the station's link and, only when one exists,
 * passing the station name and that link to the two-argument callback.
 */
package app.weather.stations;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import station.WeatherStationItem;

public final class LinkClickAction implements Function0 {
    public final WeatherStationItem $weatherItem;
    public final Function2 $onClick;

    public LinkClickAction(WeatherStationItem weatherStationItem, Function2 function2) {
        this.$weatherItem = weatherStationItem;
        this.$onClick = function2;
    }

    @Override
    public final Object invoke() {
        WeatherStationItem weatherStationItem = this.$weatherItem;
        String link = weatherStationItem.weatherStation.getLink();
        // A null link makes the click do nothing; the callback is never given a null link, and
        // Unit is returned either way.
        if (link != null) {
            String name = weatherStationItem.weatherStation.getName();
            this.$onClick.invoke(name, link);
        }
        return Unit.INSTANCE;
    }
}
