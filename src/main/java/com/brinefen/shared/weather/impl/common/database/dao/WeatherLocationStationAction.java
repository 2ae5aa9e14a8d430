/*
 * Kind 0 inserts the WeatherLocationWeatherStationEntity in second through its DAO with the b_2
 * argument. Otherwise it registers the Function1 in second with the s4_2 in first and returns an
 * s4_2$b built from both.
 */
package com.brinefen.shared.weather.impl.common.database.dao;

import com.brinefen.shared.weather.impl.common.database.model.WeatherLocationWeatherStationEntity;

import app.ui.adapters.s4_2;
import j0.s4_2$b;

import kotlin.jvm.functions.Function1;

import w9.b_2;

public final class WeatherLocationStationAction implements Function1 {

    public final int kind;
    public final Object first;
    public final Object second;

    public WeatherLocationStationAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return WeatherLocationWeatherStationDao_Impl.insertWeatherLocationWeatherStationConnection((WeatherLocationWeatherStationDao_Impl) first, (WeatherLocationWeatherStationEntity) second, (b_2) obj);
            default:
                s4_2 observerSet = (s4_2) first;
                Function1 function1 = (Function1) second;
                // The callback is added to c before the s4_2$b is built, so the returned object is
                // created with the callback already registered.
                observerSet.c.add(function1);
                return new s4_2$b(observerSet, function1);
        }
    }
}
