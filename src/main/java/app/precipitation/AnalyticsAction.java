/*
 * Implements a no-argument function whose action depends on kind and on what source holds. Kind 0
 * treats source as an EventListener and sends it a precipitation_overview_show PrecipitationEvent.
 * Any other kind treats source as PresentationProducts and returns a list of its two alternative
 * products.
 */
package app.precipitation;

import app.weather.time.PresentationProducts;
import app.weather.time.PurchaseOptionUi;

import events.EventListener;

import precipitation.PrecipitationEvent;

import kotlin.Unit;
import kotlin.collections.r0_2;
import kotlin.jvm.functions.Function0;

public final class AnalyticsAction implements Function0 {
    // Selects which of the merged lambda bodies runs
    public final int kind;
    /**
     * Its runtime type must match kind, because invoke casts it without checking; a mismatch
     * throws ClassCastException.
     */
    public final Object source;

    public AnalyticsAction(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((EventListener) this.source).onEvent(new PrecipitationEvent("precipitation_overview_show", r0_2.d()));
                return Unit.INSTANCE;
            default:
                // The order is fixed: the short product comes first and the long one second.
                PurchaseOptionUi[] products = new PurchaseOptionUi[2];
                PresentationProducts presentationProducts = (PresentationProducts) this.source;
                products[0] = presentationProducts.alternativeShortProduct;
                products[1] = presentationProducts.alternativeLongProduct;
                return kotlin.collections.w_2.h(products);
        }
    }
}
