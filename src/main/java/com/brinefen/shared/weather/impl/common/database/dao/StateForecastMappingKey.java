/*
 * Holds a long value. Kind 0 queries StateForecastMappingDao_Impl.queryAllForCountry with it and
 * the b_2 argument; other kinds ignore the argument and return the value boxed as a Long.
 */
package com.brinefen.shared.weather.impl.common.database.dao;

import kotlin.jvm.functions.Function1;

import w9.b_2;

public final class StateForecastMappingKey implements Function1 {

    public final int kind;
    public final long value;

    public StateForecastMappingKey(int kind, long value) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return StateForecastMappingDao_Impl.queryAllForCountry(value, (b_2) obj);
            default:
                return value;
        }
    }
}
