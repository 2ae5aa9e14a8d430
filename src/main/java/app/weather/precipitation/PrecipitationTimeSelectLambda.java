/*
 * Turns a two-argument item selection callback into a navigation call, tagging it with a tracking
 * source that records the precipitation screen and the item's index.
 */
package app.weather.precipitation;

import app.navigation.NavigateToItemLambda;

import app.analytics.TrackingSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrecipitationTimeSelectLambda implements Function2 {
    public final NavigateToItemLambda navigateToItem;

    public PrecipitationTimeSelectLambda(NavigateToItemLambda navigateToItem) {
        this.navigateToItem = navigateToItem;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Long id = (Long) obj;
        int index = (Integer) obj2;
        // For example, selecting id 42 at index 3 navigates to 42 with
        // TrackingSource("precipitation", 3); a null index would throw when unboxed.
        TrackingSource trackingSource = new TrackingSource("precipitation", index);
        this.navigateToItem.invoke(id, trackingSource);
        return Unit.INSTANCE;
    }
}
