/*
 * Content lambda with two variants chosen by n. Variant 0 shows SearchFieldKt.searchField with a
 * fixed location name and a SwitchFunction2 change handler created once and stored through F. Any
 * other n renders FavoritesScreenKt.FavoritesContent in FavoritesState.ErrorState with an empty
 * advertisement state and five callbacks, each created only when the value read from g equals the
 * sentinel q_2.a_2.a. Both variants call y() when the mask check fails.
 */
package app.search.ui;

import advertisement.AdvertisementState;

import app.webcam.item.ComposableLambdaFactory;
import app.webcam.item.SwitchFunction2;
import app.tilecache.RegionListQuery;

import composables.ComposableFunction3;

import favorites.FavoritesScreenKt;
import favorites.FavoritesState;
import favorites.NoOpCallback2;

import h1.q_2;
import h1.q_2$a_2$a;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import weather.search.IntFactory;

public final class LocationLabelContent implements Function2 {
    /**
     * 0 selects the search field; any other value selects the favorites content.
     */
    public final int n;

    public LocationLabelContent(int variant) {
        this.n = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.n) {
            case 0:
                q_2 composer = (q_2) obj;
                int intValue = ((Number) obj2).intValue();
                // Drawing happens only when D accepts bit 0 and the comparison of the two low bits
                // with 2.
                if (composer.D(intValue & 1, (intValue & 3) != 2)) {
                    Object rememberedOnValueChange = composer.g();
                    // A new SwitchFunction2 is created and passed to F only when the value read
                    // back is the sentinel, so other passes reuse what was read.
                    if (rememberedOnValueChange == q_2.a_2.a) {
                        rememberedOnValueChange = new SwitchFunction2(2);
                        composer.F(rememberedOnValueChange);
                    }
                    // The location name is a fixed literal; 54 and 4 are fixed int arguments to
                    // searchField.
                    SearchFieldKt.searchField("Fernitz bei Graz", (Function1) rememberedOnValueChange, null, composer, 54, 4);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            // Any n other than 0 reaches this branch.
            default:
                q_2 composer2 = (q_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.D(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Both states are singleton instances, so this variant always shows the error
                    // state with no advertisement.
                    FavoritesState.ErrorState errorState = FavoritesState.ErrorState.INSTANCE;
                    AdvertisementState.Empty empty = AdvertisementState.Empty.instance;
                    // Each of the five blocks reads a value, compares it with emptySlot, and
                    // creates and stores a new object only on a match; the cast after each block
                    // expects the type created in that block, so the blocks keep this order.
                    Object rememberedAction = composer2.g();
                    q_2$a_2$a emptySlot = q_2.a_2.a;
                    if (rememberedAction == emptySlot) {
                        rememberedAction = new IntFactory(4);
                        composer2.F(rememberedAction);
                    }
                    // IntFactory(4) becomes the Function0 passed fourth to FavoritesContent.
                    Function0 function0 = (Function0) rememberedAction;
                    Object rememberedContent = composer2.g();
                    if (rememberedContent == emptySlot) {
                        rememberedContent = new ComposableLambdaFactory(2);
                        composer2.F(rememberedContent);
                    }
                    ComposableFunction3 composableFunction3 = (ComposableFunction3) rememberedContent;
                    Object rememberedSecondAction = composer2.g();
                    if (rememberedSecondAction == emptySlot) {
                        rememberedSecondAction = new NoOpCallback2();
                        composer2.F(rememberedSecondAction);
                    }
                    Function0 secondAction = (Function0) rememberedSecondAction;
                    Object rememberedConsumer = composer2.g();
                    if (rememberedConsumer == emptySlot) {
                        rememberedConsumer = new SearchActionFunction(2);
                        composer2.F(rememberedConsumer);
                    }
                    Function1 function1 = (Function1) rememberedConsumer;
                    Object rememberedSecondConsumer = composer2.g();
                    if (rememberedSecondConsumer == emptySlot) {
                        rememberedSecondConsumer = new RegionListQuery(2);
                        composer2.F(rememberedSecondConsumer);
                    }
                    // Arguments after the callbacks are null, the composer and three fixed ints;
                    // the five remembered objects fill the fourth and ninth through twelfth
                    // positions.
                    FavoritesScreenKt.FavoritesContent(errorState, empty, false, function0, false, true, true, true, composableFunction3, secondAction, function1, (Function1) rememberedSecondConsumer, null, composer2, 920350086, 54, 4096);
                } else {
                    composer2.y();
                }
                return Unit.INSTANCE;
        }
    }
}
