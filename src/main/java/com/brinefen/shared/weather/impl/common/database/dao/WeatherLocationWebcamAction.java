/*
 * Each constructor fixes the kind. The DAO constructor sets kind 0, which inserts the entries
 * through WeatherLocationWebcamDao_Impl with the b_2 argument. The two-list constructor sets kind
 * 1, which places items into an s1_2.a_2 scope. Placement first walks entries, each a Pair of s1_2
 * and k_2 offset, then source, whose pairs hold a Function0 that yields the offset.
 */
package com.brinefen.shared.weather.impl.common.database.dao;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import t2.s1_2;

import u3.k_2;

import w9.b_2;

public final class WeatherLocationWebcamAction implements Function1 {

    public final int kind;
    public final Object source;
    /**
     * In kind 1 either list may be null, and a null list is skipped.
     */
    public final List entries;

    public WeatherLocationWebcamAction(WeatherLocationWebcamDao_Impl dao, List entries) {
        kind = 0;
        this.source = dao;
        this.entries = entries;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return WeatherLocationWebcamDao_Impl.insertWeatherLocationWebcamsConnection((WeatherLocationWebcamDao_Impl) this.source, this.entries, (b_2) obj);
            default:
                List lazyEntries = (List) this.source;
                s1_2.a_2 placementScope = (s1_2.a_2) obj;
                List fixedEntries = this.entries;
                int index = 0;
                if (fixedEntries != null) {
                    int size = fixedEntries.size();
                    for (int fixedIndex = 0; fixedIndex < size; fixedIndex++) {
                        Pair pair = (Pair) fixedEntries.get(fixedIndex);
                        // Each fixed entry is placed at the packed a of its k_2.
                        s1_2.a_2.r(placementScope, (s1_2) pair.getFirst(), ((k_2) pair.getSecond()).a);
                    }
                }
                if (lazyEntries != null) {
                    int size = lazyEntries.size();
                    for (; index < size; index++) {
                        Pair pair = (Pair) lazyEntries.get(index);
                        s1_2 placeable = (s1_2) pair.getFirst();
                        Function0 offsetProvider = (Function0) pair.getSecond();
                        // A null provider places the item at packed offset 0L; otherwise the
                        // provider runs once per placement.
                        s1_2.a_2.r(placementScope, placeable, offsetProvider != null ? ((k_2) offsetProvider.invoke()).a : 0L);
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The first argument becomes entries and is placed first; the second becomes source and is
     * placed after it.
     */
    public WeatherLocationWebcamAction(ArrayList entries, ArrayList lazyEntries) {
        kind = 1;
        this.entries = entries;
        this.source = lazyEntries;
    }
}
