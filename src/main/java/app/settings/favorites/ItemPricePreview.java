/*
 * Does one of three things, chosen by variant: 0 unboxes two Integer arguments and returns Unit, 1
 * draws PriceSectionKt.PriceSection with "€ 4.99", and any other value draws the text "Item 1"
 * through se_2.b. Variants other than 0 call composer.y() instead of drawing when composer.D
 * returns false.
 */
package app.settings.favorites;

import app.ui.common.se_2;

import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.paywall2.PriceSectionKt;

public final class ItemPricePreview implements Function2 {
    public final int variant;


    public ItemPricePreview(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        if (variant == 0) {
            // The unboxed values are not used; a non-Integer argument fails with
            // ClassCastException.
            int intValue = ((Integer) param1).intValue();
            int intValue2 = ((Integer) param2).intValue();
            return Unit.INSTANCE;

        } else if (variant == 1) {
            q_2 composer = (q_2) param1;
            int changedFlags = ((Integer) param2).intValue();
            if (composer.D(changedFlags & 1, (changedFlags & 3) != 2)) {
                 PriceSectionKt.PriceSection("€ 4.99", null, composer, 6);
            } else {
                composer.y();
            }
            return Unit.INSTANCE;

        } else {
            q_2 composer = (q_2) param1;
            int changedFlags = ((Integer) param2).intValue();
            if (composer.D(changedFlags & 1, (changedFlags & 3) != 2)) {
                se_2.b("Item 1", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
            } else {
                composer.y();
            }
            return Unit.INSTANCE;
        }
    }
}
