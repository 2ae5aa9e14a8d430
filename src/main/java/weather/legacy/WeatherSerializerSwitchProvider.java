/*
 * Serves two serializers from one zero-argument function, chosen by the selector fixed at
 * construction. Selector 0 yields the stations mappings serializer. Every other value builds a
 * serializer for WidgetUiState from scratch on each invoke, pairing its four subclasses with one
 * serializer each: three built around the Empty, Error and NeedsMigration singletons, plus the
 * shared SuccessSerializer instance.
 */
package weather.legacy;

import app.weather.widget.WidgetUiState;

import com.brinefen.shared.weather.impl.common.network.model.legacyApi.WeatherStationsMappingsDto;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import qs.k0_2;

import yt.u1_2;

public final class WeatherSerializerSwitchProvider implements Function0 {
    // Selects which of the lazily created serializers this provider returns.
    public final int selector;

    public WeatherSerializerSwitchProvider(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 is matched; 1, -1 or any other int falls to the default branch.
        switch (selector) {
            case 0:
                return WeatherStationsMappingsDto.serializer();
            default:
                {
                    qs.i_2 baseClass = k0_2.a(WidgetUiState.class);
                    // Subclasses are listed in the same order as subclassSerializers below, which
                    // pairs them by position: Empty, Error, NeedsMigration, Success.
                    xs.b_2[] subclasses = {k0_2.a(WidgetUiState.Empty.class), k0_2.a(WidgetUiState.Error.class), k0_2.a(WidgetUiState.NeedsMigration.class),
                            k0_2.a(WidgetUiState.Success.class)};
                    WidgetUiState.Empty empty = WidgetUiState.Empty.INSTANCE;
                    Annotation[] emptyAnnotations = new Annotation[0];
                    // Each singleton state gets a serializer built from a serial name string, its
                    // one instance and an empty annotation array; Success instead reuses
                    // SuccessSerializer.INSTANCE.
                    u1_2 emptySerializer = new u1_2<>("com.brinefen.mobile.weather.feature.widgets.fiveDayForecast.configuration.data.FiveDayForecastWidgetUiState.Empty",
                            empty, emptyAnnotations);
                    WidgetUiState.Error error = WidgetUiState.Error.INSTANCE;
                    Annotation[] errorAnnotations = new Annotation[0];
                    u1_2 errorSerializer = new u1_2<>("com.brinefen.mobile.weather.feature.widgets.fiveDayForecast.configuration.data.FiveDayForecastWidgetUiState.Error",
                            error, errorAnnotations);
                    WidgetUiState.NeedsMigration needsMigration = WidgetUiState.NeedsMigration.INSTANCE;
                    Annotation[] needsMigrationAnnotations = new Annotation[0];
                    ut.b_2[] subclassSerializers = {emptySerializer, errorSerializer,
                            new u1_2<>("com.brinefen.mobile.weather.feature.widgets.fiveDayForecast.configuration.data.FiveDayForecastWidgetUiState.NeedsMigration",
                            needsMigration, needsMigrationAnnotations), WidgetUiState.Success.SuccessSerializer.INSTANCE};
                    Annotation[] classAnnotations = new Annotation[0];
                    return new ut.j_2<>("com.brinefen.weather.impl.widget.model.FiveDayForecastWidgetUiStateDto", baseClass,
                            subclasses, subclassSerializers, classAnnotations);
                }
        }
    }
}
