/*
 * Function2 that builds a WeatherRadarSliderState from the view model. It reads the map state
 * holder's selected overlay, map list and loading flag through n4_2.b, and the preferences' radar
 * play options through n4_2.a with a default. It then passes these, with a selection handler kept
 * in the composer, to weatherRadarSliderPresenter. The presenter's state is returned instead of
 * Unit.
 */
package app.paywall;

import app.weather.model.WeatherMap;

import com.brinefen.shared.weather.domain.common.WeatherDefaults;
import com.brinefen.shared.weather.domain.weatherRadar.WeatherRadarPlayOptions;

import h1.a5_2;
import h1.n4_2;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RadarScreenLambda implements Function2 {
    public final WeatherRadarViewModel viewModel;

    public RadarScreenLambda(WeatherRadarViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        h1.q_2 composer = (h1.q_2) first;
        ((Integer) second).getClass();
        // composer.M(-1806883660) is matched by composer.E() just before the return, and every
        // other composer call in this method sits between the two.
        composer.M(-1806883660);
        WeatherRadarViewModel viewModel = this.viewModel;
        WeatherRadarMapStateHolder mapStateHolder = viewModel.mapStateHolder;
        WeatherMap selectedWeatherMap = (WeatherMap) n4_2.b(mapStateHolder.getSelectedWeatherOverlay(), composer).getValue();
        a5_2 maps = n4_2.b(mapStateHolder.getWeatherMaps(), composer);
        a5_2 isLoading = n4_2.b(mapStateHolder.getIsLoading(), composer);
        // WeatherDefaults.INSTANCE.getWeatherRadarPlayOptions() is passed next to the preferences
        // flow, so a value exists before the flow produces one.
        a5_2 playOptions = n4_2.a(viewModel.preferences.weatherRadarPlayOptionsFlow(), WeatherDefaults.INSTANCE.getWeatherRadarPlayOptions(),
                null, composer, 0, 2);
        boolean booleanValue = (Boolean) isLoading.getValue();
        WeatherRadarPlayOptions weatherRadarPlayOptions = (WeatherRadarPlayOptions) playOptions.getValue();
        List list = (List) maps.getValue();
        boolean changed = composer.l(viewModel);
        Object selectionHandler = composer.g();
        // A WeatherMapSelectionHandler for viewModel is created and stored via composer.F only
        // when composer.l(viewModel) is true or composer.g() returns the h1.q_2.a_2.a marker.
        // Otherwise the earlier handler is reused.
        if (changed || selectionHandler == h1.q_2.a_2.a) {
            selectionHandler = new WeatherMapSelectionHandler(viewModel);
            composer.F(selectionHandler);
        }
        WeatherRadarSliderState weatherRadarSliderState = WeatherRadarSliderPresenterKt.weatherRadarSliderPresenter(booleanValue, weatherRadarPlayOptions, list, selectedWeatherMap, (Function1) selectionHandler, composer, 0);
        composer.E();
        // Callers receive the WeatherRadarSliderState itself, not Unit.
        return weatherRadarSliderState;
    }
}
