/*
 * A zero-argument function whose result depends on caseIndex: it either builds a WeatherTextDao or
 * reports where an AnchoredState's current value lies between its start and end values.
 */
package com.brinefen.shared.weather.impl.common.database;

import kotlin.jvm.functions.Function0;

import w.AnchoredState;

public final class ProgressFractionFunction implements Function0 {
    public final int caseIndex;
    public final Object receiver;

    public ProgressFractionFunction(int caseIndex, Object receiver) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        float progressFraction;
        // Case 0 needs a BrinefenDatabase_Impl receiver; any other index needs an AnchoredState
        // receiver.
        switch (this.caseIndex) {
            case 0:
                return BrinefenDatabase_Impl.createWeatherTextDao((BrinefenDatabase_Impl) this.receiver);
            default:
                // Fraction of the way from the start value to the end value, clamped to [0, 1]
                AnchoredState state = (AnchoredState) this.receiver;
                float start = state.getConverter().toFloat(state.startValue.getValue());
                float range = state.getConverter().toFloat(state.endValue.getValue()) - start;
                float abs = Math.abs(range);
                // A NaN span or one of at most 1e-6 counts as finished and gives 1.0, which avoids
                // dividing by zero; start 5 and end 5 yield 1.0.
                if (Float.isNaN(abs) || abs <= 1.0E-6f) {
                    progressFraction = 1.0f;
                } else {
                    // The signed range works in both directions: start 10, end 20, current 15
                    // gives 0.5, and start 20, end 10 gives (15-20)/-10 = 0.5.
                    progressFraction = (state.currentValue() - start) / range;
                    // Negative overshoot snaps to 0, and anything above 0.999999, such as 1.5,
                    // snaps to 1.
                    if (progressFraction < 1.0E-6f) {
                        progressFraction = 0.0f;
                    } else if (progressFraction > 0.999999f) {
                        progressFraction = 1.0f;
                    }
                }
                return Float.valueOf(progressFraction);
        }
    }
}
