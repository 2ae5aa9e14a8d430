/*
 * One class serves two uses, chosen by the constructor. Mode 0 renders an image from a URL string
 * and a modifier through UrlImage.showImage and returns Unit. Mode 1 builds and returns a
 * WeatherRadarUiState from the radar preferences and the view model. The preferences and state
 * fields are typed Object: in mode 0 they hold a String and a Modifier, in mode 1 the preferences
 * and a view model. The casts in invoke hold only because each constructor fixes mode to match
 * what it stores.
 */
package app.weather.forecast;

import com.brinefen.shared.weather.impl.weatherRadar.preferences.WeatherRadarPreferencesImpl;

import ft.p1_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import h1.n4_2;

import app.paywall.LocationMarkerLayer;
import app.paywall.WeatherRadarEventHandler;
import app.paywall.WeatherRadarMapState;
import app.paywall.WeatherRadarUiState;
import app.paywall.WeatherRadarViewModel2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import radarsource.RadarDataSource;

public final class RadarPreferencesLambda implements Function2 {
    public final int mode;
    public final Object preferences;

    public final Object state;

    public RadarPreferencesLambda(String url, androidx.compose.ui.Modifier modifier, int changed) {
        this.mode = 0;
        this.preferences = url;
        this.state = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.mode) {
            case 0:
                ((Number) changedObj).intValue();
                UrlImage.showImage((String) this.preferences, (androidx.compose.ui.Modifier) this.state, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                WeatherRadarPreferencesImpl preferences = (WeatherRadarPreferencesImpl) this.preferences;
                WeatherRadarViewModel2 state = (WeatherRadarViewModel2) this.state;
                ((Number) changedObj).intValue();
                Composer composer = (Composer) composerObj;

                // Opens a replaceable group. It must be closed by composer.endReplaceGroup() before the return,
                // or the group structure gets out of balance.
                composer.startReplaceGroup(-1173900804);
                // The result is a MutableState; its value is read below as showLegend, and the
                // instance itself feeds the remember check.
                MutableState showLegendState = n4_2.a(preferences.isWeatherRadarShowLegendFlow(), Boolean.FALSE, null, composer, 48, 2);

                RadarDataSource dataSource = (RadarDataSource) n4_2.b((p1_2) state.dataSourceFlow.getValue(), composer).getValue();
                WeatherRadarMapState mapState = state.mapState;
                LocationMarkerLayer markerLayer = state.locationMarkerLayer;
                // The cast unboxes the state's value, so a null value would throw
                // NullPointerException.
                boolean showLegend = (Boolean) showLegendState.getValue();

                // The event handler is remembered until the view model, the preferences or the legend state changes
                boolean changed = composer.changed(state) | composer.changed(preferences) | composer.changedInstance(showLegendState);
                Object remembered = composer.rememberedValue();
                // On the first pass rememberedValue returns the Empty sentinel, so a handler is
                // created even though nothing has changed.
                if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    remembered = new WeatherRadarEventHandler(state, preferences, showLegendState);
                    composer.updateRememberedValue(remembered);
                }
                Function1 eventSink = (Function1) remembered;
                // A new WeatherRadarUiState is built on every invocation, even when the remembered
                // handler is reused.
                WeatherRadarUiState weatherRadarUiState = new WeatherRadarUiState(dataSource, mapState, markerLayer, showLegend, eventSink);
                composer.endReplaceGroup();
                return weatherRadarUiState;
        }
    }

    public RadarPreferencesLambda(WeatherRadarPreferencesImpl weatherRadarPreferencesImpl, WeatherRadarViewModel2 weatherRadarViewModel) {
        this.mode = 1;
        this.preferences = weatherRadarPreferencesImpl;
        this.state = weatherRadarViewModel;
    }

}
