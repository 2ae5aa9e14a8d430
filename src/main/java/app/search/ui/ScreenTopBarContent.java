/*
 * Content lambda with two variants chosen by n. Variant 0 shows se_2.b with the
 * R.string.button_search text resolved through e_2.a and fixed layout arguments. Any other n
 * renders FavoritesScreenKt.FavoritesContent in FavoritesState.EmptyState with an empty
 * advertisement state and five callbacks created once through the sentinel-check pattern. It
 * mirrors LocationLabelContent's second variant except for the state and the callback classes.
 */
package app.search.ui;

import advertisement.AdvertisementState;

import app.reorder.ui.UnitLambda;

import b3.e_2;

import app.ui.common.se_2;

import callbacks.ActionCallbacks;
import callbacks.ValueCallbacks;

import com.brinefen.mobile.weather.R;

import composables.ComposableFunction3;

import favorites.FavoritesScreenKt;
import favorites.FavoritesState;
import favorites.NoOpCallback;

import h1.q_2;
import h1.q_2$a_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import s.a3_2;

public final class ScreenTopBarContent implements Function2 {
    /**
     * 0 selects the search-button text; any other value selects the empty favorites content.
     */
    public final int n;

    public ScreenTopBarContent(int variant) {
        this.n = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.n) {
            case 0:
                q_2 composer = (q_2) obj;
                int intValue = ((Number) obj2).intValue();
                // Bit 0 and whether the two low bits differ from 2 decide between drawing and
                // calling y().
                if (composer.D(intValue & 1, (intValue & 3) != 2)) {
                    // The string is resolved on each pass through e_2.a with the composer; the
                    // other arguments are nulls, zeros and fixed ints.
                    se_2.b(e_2.a(R.string.button_search, composer), null, 0L, null, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241662);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            // Reached for every n other than 0.
            default:
                q_2 composer2 = (q_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.D(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // EmptyState replaces the ErrorState used in LocationLabelContent; the rest of
                    // the call shape is the same.
                    FavoritesState.EmptyState emptyState = FavoritesState.EmptyState.INSTANCE;
                    AdvertisementState.Empty empty = AdvertisementState.Empty.instance;
                    // The five remembered objects are UnitLambda(1), NoOpCallback,
                    // ActionCallbacks(1), a3_2(1) and ValueCallbacks(2), each created only when
                    // its read returns emptySlot.
                    Object rememberedAction = composer2.g();
                    q_2$a_2$a emptySlot = q_2.a_2.a;
                    if (rememberedAction == emptySlot) {
                        rememberedAction = new UnitLambda(1);
                        composer2.F(rememberedAction);
                    }
                    Function0 function0 = (Function0) rememberedAction;
                    Object rememberedContent = composer2.g();
                    if (rememberedContent == emptySlot) {
                        rememberedContent = new NoOpCallback();
                        composer2.F(rememberedContent);
                    }
                    ComposableFunction3 composableFunction3 = (ComposableFunction3) rememberedContent;
                    Object rememberedSecondAction = composer2.g();
                    if (rememberedSecondAction == emptySlot) {
                        rememberedSecondAction = new ActionCallbacks(1);
                        composer2.F(rememberedSecondAction);
                    }
                    Function0 secondAction = (Function0) rememberedSecondAction;
                    Object rememberedConsumer = composer2.g();
                    if (rememberedConsumer == emptySlot) {
                        rememberedConsumer = new a3_2(1);
                        composer2.F(rememberedConsumer);
                    }
                    Function1 function1 = (Function1) rememberedConsumer;
                    Object rememberedSecondConsumer = composer2.g();
                    if (rememberedSecondConsumer == emptySlot) {
                        rememberedSecondConsumer = new ValueCallbacks(2);
                        composer2.F(rememberedSecondConsumer);
                    }
                    // The boolean flags and trailing ints 920350086, 54 and 4096 match those in
                    // LocationLabelContent, so only the state and the callbacks differ.
                    FavoritesScreenKt.FavoritesContent(emptyState, empty, false, function0, false, true, true, true, composableFunction3, secondAction, function1, (Function1) rememberedSecondConsumer, null, composer2, 920350086, 54, 4096);
                } else {
                    composer2.y();
                }
                return Unit.INSTANCE;
        }
    }
}
