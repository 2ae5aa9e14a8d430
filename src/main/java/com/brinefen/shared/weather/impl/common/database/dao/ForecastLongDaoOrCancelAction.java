/*
 * For kind 0 it inserts the WeatherForecastLongEntity in second through
 * ForecastLongForWeatherDao_Impl.insertForecastLongWithConnection with the b_2 argument and
 * returns the result. For any other kind it ignores the argument, passes the j_2 in second to c on
 * the k_2 in first, and returns Unit.
 */
package com.brinefen.shared.weather.impl.common.database.dao;

import com.brinefen.shared.weather.impl.common.database.model.WeatherForecastLongEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import w9.b_2;

import y.j_2;
import y.k_2;

public final class ForecastLongDaoOrCancelAction implements Function1 {

    public final int kind;
    public final Object first;
    public final Object second;

    public ForecastLongDaoOrCancelAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return ForecastLongForWeatherDao_Impl.insertForecastLongWithConnection((ForecastLongForWeatherDao_Impl) first, (WeatherForecastLongEntity) second, (b_2) obj);
            default:
                ((k_2) first).c((j_2) second);
                return Unit.INSTANCE;
        }
    }
}
