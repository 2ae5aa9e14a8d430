/*
 * Kind 0 queries weather with forecasts for the location id in first, using the WeatherDao_Impl in
 * second and the b_2 argument. Other kinds ignore the argument and build a new x3_2 from the b2_2
 * and k_2 held.
 */
package com.brinefen.shared.weather.impl.common.database.dao;

import h1.b2_2;

import app.ui.adapters.x3_2;

import kotlin.jvm.functions.Function1;

import w9.b_2;

import y.k_2;

public final class WeatherDaoBinding implements Function1 {

    public final int kind;
    public final Object first;
    public final Object second;

    public WeatherDaoBinding(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return WeatherDao_Impl.queryWeatherWithForecastsByLocationId((String) first, (WeatherDao_Impl) second, (b_2) obj);
            default:
                return new x3_2((b2_2) first, (k_2) second);
        }
    }
}
