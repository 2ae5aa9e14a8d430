/*
 * Renders the body of a weather detail screen as a callable that takes a layout scope, a composer
 * and an integer of change flags. It calls showCurrentWeather, then builds a column holding the
 * current weather card, a divider, each section listed in the detail state in that order, and a
 * source label at the bottom. Section click handlers are small function objects kept from earlier
 * passes and rebuilt only when an input they capture reports a change.
 */
package app.weather.detail2

import a0.u1_2
import a0.x_2
import app.common.CallbackAction
import app.dimens.LocalBottomSpacing
import app.dimens.LocalSectionSpacing
import app.geo.LocationCoordinate2DImpl
import app.radar.WeatherRadarMapState
import app.theme.LocalBackgroundColor
import events.EventListener
import weathercard.CurrentWeatherCard
import app.weather.header.showCurrentWeather
import weather.ui.summary.ForecastSection
import weather.ui.summary.IncaRadarSection
import weather.ui.summary.SectionDividers
import weather.ui.summary.SunMoonSection
import weather.ui.summary.WeatherSourceLabel
import weather.ui.summary.WeatherStationsSection
import weather.ui.summary.WebcamSection
import app.weather.detail3.WeatherDetail
import c2.h1_2
import c2.i2_2
import com.brinefen.shared.weather.domain.incaRadar.model.Inca
import com.brinefen.shared.weather.domain.incaRadar.model.IncaOffset
import h1.e5_2
import h1.q_2
import ps.n_2
import ps.o_2
import u.k2_2
import u.r2_2
import u3.g_2

class WeatherDetailContent(
    val weatherState: WeatherDetail,
    val modifier: r2_2,
    val tracker: EventListener,
    val onOpenForecast: Function2<*, *, *>,
    val inca: Inca,
    val incaOffset: IncaOffset?,
    val location: WeatherRadarMapState?,
    val showMap: Boolean,
    val offsetSelector: Function2<*, *, *>,
    val webcamCallbacks: o_2<*, *, *, *, *>,
    val webcamIds: List<*>?,
    val webcamQuery: String,
    val onWebcamClick: Function2<*, *, *>,
    val stationsSlot: n_2<*, *, *, *>,
) : n_2<Any?, Any?, Any?, Any?> {

    /**
     * The three parameters arrive untyped and are cast to x_2, q_2 and Int; any other runtime type
     * fails with ClassCastException before anything renders.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as x_2
        val composer = p2 as q_2
        var changed = p3 as Int
        // When neither bit of 6 is set, bit 4 is added if composer.L(scope) returns true and bit 2
        // otherwise; for changed = 0 the result is 4 or 2.
        if ((changed and 6) == 0) {
            changed = changed or if (composer.L(scope)) 4 else 2
        }
        // The second argument is true unless the bits selected by 0x13 equal exactly 18; with
        // changed = 4, 4 and 0x13 is 0, so it is true, while changed = 18 gives false. When
        // composer.D returns false the whole body is skipped and only composer.y() runs.
        if (composer.D(changed and 1, (changed and 0x13) != 18)) {
            val currentWeather = weatherState.currentWeather
            val weatherStationsForLocation = weatherState.weatherStationsForLocation

            // Only the bits in 0xe are forwarded, so the bit of 1 and any bit from 16 upward are
            // dropped; changed = 0x17 forwards 6.
            showCurrentWeather(scope, currentWeather, null, composer, changed and 0xe)

            // Scrollable column that holds the detail sections
            val columnModifier = k2_2.b(androidx.compose.foundation.layout.b_2.c, modifier)
            val measurePolicy = a0.z_2.a(a0.d_2.c, v1.d_2.a_2.m, composer, 0)
            val compositeKeyHash = composer.z().hashCode()
            val localMap = composer.B()
            val materializedModifier = v1.i_2.c(composer, columnModifier)
            val nodeFactory = v2.e_2.a_2.b_4
            // A null from composer.u() runs h1.l_2.b() and then stops rendering with a
            // NullPointerException, so none of the column content is emitted.
            if (composer.u() == null) {
                h1.l_2.b()
                throw NullPointerException()
            }
            composer.r()
            if (composer.m()) {
                composer.w(nodeFactory)
            } else {
                composer.C()
            }
            e5_2.c(composer, measurePolicy, v2.e_2.a_2.f_3)
            e5_2.c(composer, localMap, v2.e_2.a_2.e_4)
            e5_2.a(composer, compositeKeyHash, v2.e_2.a_2.g)
            e5_2.b(composer, v2.e_2.a_2.h)
            e5_2.c(composer, materializedModifier, v2.e_2.a_2.d_4)

            CurrentWeatherCard(currentWeather, null, null, null, composer, 0)
            SectionDividers((composer.v(LocalBackgroundColor) as h1_2).a, null, composer, 0)

            composer.M(1958042964)
            // Sections are shown in the order configured in the detail state
            for (section in weatherState.sections) {
                // Branching on the enum ordinal ties each branch to a constant's position: 0
                // forecast, 1 radar, 2 webcams, 3 sun and moon, 4 stations; reordering the
                // constants would route sections to other branches, and any ordinal of 5 or more
                // reaches the throwing else branch.
                val ordinal = section.ordinal
                // A callback is rebuilt whenever composer.g() returns this object itself, as
                // checked by identity.
                val empty = q_2.a_2.a
                when (ordinal) {
                    0 -> {
                        composer.M(-1671553390)
                        val trackerChanged = composer.l(tracker)
                        var openAction = composer.g()
                        // The open action is rebuilt only when composer.l(tracker) reports a
                        // change or nothing usable was stored; otherwise the earlier
                        // DetailClickAction is reused and handed to ForecastSection.
                        if (trackerChanged || openAction === empty) {
                            openAction = DetailClickAction(0, tracker)
                            composer.F(openAction)
                        }
                        val headerChanged = composer.L(onOpenForecast)
                        var headerAction = composer.g()
                        if (headerChanged || headerAction === empty) {
                            headerAction = HeaderContent(onOpenForecast)
                            composer.F(headerAction)
                        }
                        ForecastSection(
                            modifier,
                            currentWeather,
                            weatherState.dayToOpen,
                            weatherState.isShowingSnowLine,
                            openAction as Function0<*>,
                            headerAction as Function0<*>,
                            null,
                            composer,
                            0,
                        )
                        composer.E()
                    }
                    1 -> {
                        composer.M(-277584676)
                        val lat = currentWeather.weather.lat
                        val lng = currentWeather.weather.lng
                        // Both coordinates must be present; lat = 47.3 with lng = null gives a
                        // null coordinate, which still takes part in the change check below.
                        val coordinate = if (lat != null && lng != null) {
                            LocationCoordinate2DImpl(lat, lng)
                        } else null
                        // Kotlin's or, unlike ||, evaluates every operand, so all five change
                        // checks run on each pass even after one returns true.
                        val radarChanged = composer.d(showMap) or composer.L(onOpenForecast) or
                            composer.L(offsetSelector) or composer.l(incaOffset) or composer.l(coordinate)
                        var radarAction = composer.g()
                        if (radarChanged || radarAction === empty) {
                            radarAction = FooterContent(showMap, onOpenForecast, offsetSelector, incaOffset, coordinate)
                            composer.F(radarAction)
                        }
                        IncaRadarSection(inca, incaOffset, location, radarAction as Function0<*>, null, composer, 512)
                        composer.E()
                    }
                    2 -> {
                        composer.M(-1671480627)
                        val webcams = weatherState.webcams
                        // Both webcam callbacks capture the query and the id list, so a change to
                        // either rebuilds the single-webcam opener and the show-all action alike.
                        val openChanged = composer.L(webcamCallbacks) or composer.l(webcamIds) or
                            composer.L(webcamQuery)
                        var openWebcam = composer.g()
                        if (openChanged || openWebcam === empty) {
                            // ForecastSummary is cast to Function1 below, so it is the handler
                            // WebcamSection calls with one argument, while OpenWebcamsAction takes
                            // none.
                            openWebcam = ForecastSummary(webcamCallbacks, webcamIds, webcamQuery)
                            composer.F(openWebcam)
                        }
                        val showAllChanged = composer.L(onWebcamClick) or composer.L(webcamQuery) or
                            composer.l(webcamIds)
                        var showAllAction = composer.g()
                        if (showAllChanged || showAllAction === empty) {
                            showAllAction = OpenWebcamsAction(onWebcamClick, webcamQuery, webcamIds)
                            composer.F(showAllAction)
                        }
                        WebcamSection(
                            webcams,
                            openWebcam as Function1<*, *>,
                            showAllAction as Function0<*>,
                            null,
                            composer,
                            0,
                        )
                        composer.E()
                    }
                    3 -> {
                        composer.M(-1671460666)
                        val forecastLong = currentWeather.forecastLong
                        SunMoonSection(
                            forecastLong?.sunInfo,
                            (composer.v(LocalBackgroundColor) as h1_2).a,
                            null,
                            (composer.v(LocalSectionSpacing) as g_2).d,
                            composer,
                            0,
                        )
                        composer.E()
                    }
                    4 -> {
                        composer.M(-1671449169)
                        // The stations section appears only for a non-null, non-empty list; both
                        // branches open and close with their own composer.M number, so M and E
                        // calls stay paired either way.
                        if (!weatherStationsForLocation.isNullOrEmpty()) {
                            composer.M(-275256142)
                            val clickChanged = composer.L(onOpenForecast)
                            var stationsAction = composer.g()
                            if (clickChanged || stationsAction === empty) {
                                stationsAction = CallbackAction(onOpenForecast, 1)
                                composer.F(stationsAction)
                            }
                            WeatherStationsSection(
                                weatherStationsForLocation,
                                stationsSlot,
                                stationsAction as Function0<*>,
                                null,
                                composer,
                                0,
                            )
                            composer.E()
                        } else {
                            composer.M(-274517133)
                            composer.E()
                        }
                        composer.E()
                    }
                    else -> throw c2.j_2.a(-1671552350, composer)
                }
            }
            // Closes the composer.M(1958042964) bracket opened before the loop, which encloses
            // every section.
            composer.E()

            // The label reuses the background color read for the divider, applied with shape
            // i2_2.a, and passes LocalBottomSpacing's value as the fourth numeric argument to
            // u1_2.j.
            val backgroundColor = (composer.v(LocalBackgroundColor) as h1_2).a
            val shape = i2_2.a
            WeatherSourceLabel(
                currentWeather,
                u1_2.j(
                    u.n_2.b(v1.j_2.a_2.b, backgroundColor, shape),
                    0f,
                    0f,
                    0f,
                    (composer.v(LocalBottomSpacing) as g_2).d,
                    7,
                ),
                composer,
                0,
            )
            composer.K()
        } else {
            // Reached when composer.D returns false: no card, section or label code runs on this
            // pass.
            composer.y()
        }
        return Unit
    }
}
