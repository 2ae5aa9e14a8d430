/*
 * Renders one page of a pager: the page number picks a string from items, which becomes the key of
 * a WeatherDetailRequest carrying pageFactory's placeId and marked as not the current location.
 * That request is kept across passes for as long as the item is unchanged, and is handed with the
 * shared state objects to WeatherDetailRoute.
 */
package app.weather.detail2

import app.weather.detail.request.WeatherDetailRequest
import app.navigation.ComposableContentLambda
import app.navigation.ForwardStringPairLambda
import app.navigation.IncaOffsetHandler
import app.navigation.RefreshAction
import app.navigation.WeatherRadarContent
import app.navigation.WebcamTrackingAction
import h1.q_2
import ps.o_2

class WeatherPagerContent(
    val items: List<String>,
    val headerState: RefreshAction,
    val sectionsState: ComposableContentLambda,
    val tabState: WeatherRadarContent,
    val timeState: IncaOffsetHandler,
    val forecastState: ForwardStringPairLambda,
    val sunState: WebcamTrackingAction,
    val pageFactory: WeatherDetailState.Success
) : o_2<Any?, Any?, Any?, Any?, Any?> {
    override fun c(pager: Any?, page: Any?, composer: Any?, changed: Any?): Any? {
        val pageComposer = composer as q_2
        // A page number outside the bounds of items throws IndexOutOfBoundsException.
        val pageItem = items[page as Int]

        val itemChanged = pageComposer.L(pageItem)
        var initialStateFactory = pageComposer.g()
        // Rebuilt when the page's string reports a change or the stored value is the q_2.a_2.a
        // sentinel.
        if (itemChanged || initialStateFactory === q_2.a_2.a) {
            val request = WeatherDetailRequest(
                pageItem,
                pageFactory.placeId,
                isCurrentLocation = false,
            )
            pageComposer.F(request)
            initialStateFactory = request
        }

        WeatherDetailRoute(
            initialStateFactory as WeatherDetailRequest,
            headerState,
            sectionsState,
            tabState,
            timeState,
            forecastState,
            sunState,
            null,
            pageComposer,
            0,
        )
        return Unit
    }
}
