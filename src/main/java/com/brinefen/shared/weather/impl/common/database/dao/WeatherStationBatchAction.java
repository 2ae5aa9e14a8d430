/*
 * Kind 0 runs WeatherStationDao_Impl.queryWeatherStations with the DAO in target and the b_2
 * argument. Otherwise it treats target as an ArrayList of s1_2 and places each one at 0, 0 in the
 * s1_2.a_2 argument, in list order.
 */
package com.brinefen.shared.weather.impl.common.database.dao;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import t2.s1_2;

import w9.b_2;

public final class WeatherStationBatchAction implements Function1 {

    public final int kind;
    public final Object target;

    public WeatherStationBatchAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return WeatherStationDao_Impl.queryWeatherStations((WeatherStationDao_Impl) target, (b_2) obj);
            default:
                ArrayList list = (ArrayList) target;
                s1_2.a_2 placementScope = (s1_2.a_2) obj;
                // An empty list places nothing and still returns Unit.
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    s1_2.a_2.o(placementScope, (s1_2) list.get(index), 0, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
