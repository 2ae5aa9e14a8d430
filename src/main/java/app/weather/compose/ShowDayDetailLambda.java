/*
 * A one-argument callback that takes a page number. It hands a ScrollToPage task for that page to
 * ct.f_2.c with the captured repository, then stops radar playback and, when the slider is loaded,
 * reports a map click. The three steps run in that order on each call.
 */
package app.weather.compose;

import app.paywall.WeatherRadarAction;
import app.paywall.WeatherRadarSliderState;

import app.weather.radar.IncaRadarUiState;
import app.weather.radar.RadarIntent;

import coroutines.h0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShowDayDetailLambda implements Function1 {

    public final h0_2 repository;

    public final IncaRadarUiState navigator;

    public final WeatherRadarSliderState state;

    public final f0.d_2 scope;

    public ShowDayDetailLambda(h0_2 coroutineScope, IncaRadarUiState incaRadarUiState, WeatherRadarSliderState weatherRadarSliderState, f0.d_2 pagerState) {
        this.repository = coroutineScope;
        this.navigator = incaRadarUiState;
        this.state = weatherRadarSliderState;
        this.scope = pagerState;
    }

    @Override
    public final Object invoke(Object pageObj) {

        // pageObj must be a Number; a non-integer value is truncated by intValue.
        int page = ((Number) pageObj).intValue();

        MultiWeatherRadarsScreenKt.ScrollToPage scrollToPage = new MultiWeatherRadarsScreenKt.ScrollToPage(scope, page, null);
        ct.f_2.c(repository, null, null, scrollToPage, 3);

        navigator.eventSink.invoke(RadarIntent.StopPlaying.INSTANCE);

        WeatherRadarSliderState weatherRadarSliderState = state;
        // Slider states other than Loaded get no event here, so for them only StopPlaying is sent.
        if (weatherRadarSliderState instanceof WeatherRadarSliderState.Loaded) {
            ((WeatherRadarSliderState.Loaded) (weatherRadarSliderState)).eventSink.invoke(WeatherRadarAction.OnMapClick.INSTANCE);
        }

        return Unit.INSTANCE;
    }
}
