/*
 * For kind 0 it inserts the List in second through
 * ForecastLongIntervalDao_Impl.insertIntervalsAction. For any other kind it takes a Long argument,
 * drains the e total of the l4_2 in first and hands it to the Function1 in second.
 */
package com.brinefen.shared.weather.impl.common.database.dao;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import w.l4_2;

import w9.b_2;

public final class ForecastLongIntervalDragAction implements Function1 {

    public final int kind;
    public final Object first;
    public final Object second;

    public ForecastLongIntervalDragAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return ForecastLongIntervalDao_Impl.insertIntervalsAction((ForecastLongIntervalDao_Impl) first, (List) second, (b_2) obj);
            default:
                l4_2 offsetAccumulator = (l4_2) first;
                Function1 function1 = (Function1) second;
                ((Long) obj).longValue();
                // Hand over the accumulated delta and reset it
                float accumulated = offsetAccumulator.e;
                // Zeroing e before the callback lets anything added during the callback start a
                // new total; for example, an e of 12.5 is passed as 12.5 and e is left at 0.
                offsetAccumulator.e = 0.0f;
                function1.invoke(accumulated);
                return Unit.INSTANCE;
        }
    }
}
