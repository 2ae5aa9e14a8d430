/*
 * A zero-argument function selected by caseIndex: 0 builds a CountryDao from a
 * BrinefenDatabase_Impl, 1 returns the receiver itself, and any other index pairs an
 * AnchoredState's converter with its end value.
 */
package com.brinefen.shared.weather.impl.common.database;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import w.AnchoredState;
import w.ValueConverter;

public final class StatePairFunction implements Function0 {
    public final int caseIndex;
    public final Object receiver;

    public StatePairFunction(int caseIndex, Object receiver) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return BrinefenDatabase_Impl.createCountryDao((BrinefenDatabase_Impl) this.receiver);
            case 1:
                // This is only a cast, so a receiver of another type throws ClassCastException.
                return (g3.ValueSupplier) this.receiver;
            default:
                AnchoredState state = (AnchoredState) this.receiver;
                ValueConverter converter = state.getConverter();
                Object endValue = state.endValue.getValue();
                return new Pair(converter, endValue);
        }
    }
}
