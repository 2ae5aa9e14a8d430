/*
 * Kind 0 deletes all intervals through ForecastLongIntervalDao_Impl using the b_2 argument, and
 * kind 1 ignores its argument. Any other kind unboxes the argument as a Long and discards it, so a
 * null or non-Long argument throws.
 */
package com.brinefen.shared.weather.impl.common.database.dao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import w9.b_2;

public final class ForecastLongIntervalAction implements Function1 {

    public final int kind;

    public ForecastLongIntervalAction(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return ForecastLongIntervalDao_Impl.deleteAllIntervalsAction((b_2) obj);
            case 1:
                return Unit.INSTANCE;
            default:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
        }
    }
}
