/*
 * Kind 0 deletes weather for the location id in target. Otherwise it adds a Float delta to the a
 * value of an e4_2, limited so the sum stays between zero and the b value, and returns the delta
 * it applied.
 */
package com.brinefen.shared.weather.impl.common.database.dao;

import h1.i4_2;

import app.ui.adapters.e4_2;

import kotlin.jvm.functions.Function1;

import w9.b_2;

public final class WeatherDaoOrSliderAction implements Function1 {

    public final int kind;
    public final Object target;

    public WeatherDaoOrSliderAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return WeatherDao_Impl.runDeleteWeatherByLocationId((String) target, (b_2) obj);
            default:
                e4_2 sliderState = (e4_2) target;
                float floatValue = (Float) obj;
                i4_2 current = sliderState.a;
                float sum = current.h() + floatValue;
                i4_2 floatState = sliderState.b;
                // Keep the value within [0, upper bound]
                if (sum > floatState.h()) {
                    // Example: with a at 8, b at 10 and a delta of 5 the sum is 13, so the delta
                    // becomes 2 and a ends at 10; a delta of -11 becomes -8 and a ends at 0.
                    floatValue = floatState.h() - current.h();
                } else if (sum < 0.0f) {
                    floatValue = -current.h();
                }
                current.d(current.h() + floatValue);
                return floatValue;
        }
    }
}
