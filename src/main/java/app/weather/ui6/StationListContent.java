/*
 * Composes one selectable entry per pager page: one for each forecast item's type in list order,
 * then a weather-stations entry when the state has stations. The entry whose index equals the
 * pager's current page is selected, and each entry gets a remembered click handler. Slot reads run
 * in a fixed order (the value from c1_2.g first, then each entry's changed checks and handler), so
 * entries must be composed in the same order on every pass.
 */
package app.weather.ui6;

import app.analytics.LocalAnalytics;
import app.weather.forecast3.WeatherForecastUiState;
import app.weather.forecast3.ForecastSummary;
import app.weather.forecast4.ForecastType;
import app.weather.forecast4.WeatherForecast;

import app.ui.common.md_2;

import coroutines.h0_2;

import events.EventListener;

import f0.PagerState;

import androidx.compose.runtime.Composer;
import h1.c1_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StationListContent implements Function2 {
    public final WeatherForecastUiState.SuccessState state;
    public final PagerState pagerState;

    public StationListContent(WeatherForecastUiState.SuccessState state, PagerState pagerState) {
        this.state = state;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        // shouldExecute gets whether the low two flag bits differ from 2, plus bit 0; when it
        // returns false, skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            EventListener listener = (EventListener) composer.consume(LocalAnalytics.key);
            Object remembered = composer.rememberedValue();
            Composer.Companion.a emptySlot = Composer.Companion.a;
            // Composer.Companion.a marks an unfilled slot, so the value from c1_2.g is built on
            // the first pass only and reused afterwards.
            if (remembered == emptySlot) {
                remembered = c1_2.g(EmptyCoroutineContext.INSTANCE, composer);
                composer.updateRememberedValue(remembered);
            }
            h0_2 scope = (h0_2) remembered;
            WeatherForecastUiState.SuccessState state = this.state;
            Iterable forecastItems = state.forecastItems;
            // The capacity is the item count when forecastItems is a Collection, and 10 otherwise.
            ArrayList types = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(forecastItems, 10));
            for (WeatherForecast forecast : (Iterable<WeatherForecast>) forecastItems) {
                types.add(forecast.forecastType);
            }
            List tabs = CollectionsKt.toMutableList(types);
            // With 3 forecast items and 2 stations the list has 4 entries and the stations entry
            // sits at index 3; with no stations it has 3 entries.
            if (!state.stations.isEmpty()) {
                tabs.add(ForecastType.WEATHER_STATIONS);
            }
            int index = 0;
            for (Object item : tabs) {
                int nextIndex = index + 1;
                // Guards against the index wrapping past Integer.MAX_VALUE; throwIndexOverflow
                // throws, so the throw null after it is not reached.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ForecastType type = (ForecastType) item;
                PagerState pagerState = this.pagerState;
                boolean selected = pagerState.getCurrentPage() == index;
                // A change in the scope, pager state, index, listener or type ordinal rebuilds the
                // handler. The | operator, unlike ||, makes every changed call run, so each one
                // keeps its slot on every pass.
                boolean invalid = composer.changed(scope) | composer.changedInstance(pagerState) | composer.changed(index) | composer.changed(listener) | composer.changed(type.ordinal());
                Object onClick = composer.rememberedValue();
                if (invalid || onClick == emptySlot) {
                    TabClickHandler handler = new TabClickHandler(scope, listener, type, pagerState, index);
                    composer.updateRememberedValue(handler);
                    onClick = handler;
                }
                md_2.b(selected, (Function0) onClick, null, false, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(748196477, true, new ForecastSummary(type), composer), 0L, 0L, composer, 24576, 492);
                index = nextIndex;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
