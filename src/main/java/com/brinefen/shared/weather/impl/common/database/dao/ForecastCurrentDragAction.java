/*
 * Kind 0 reads the current forecast for the location id in first through ForecastCurrentDao_Impl.
 * Any other kind turns an l0_2.b_2 change into a call on the h2_2 in first, and the t3_2 in second
 * picks the axis.
 */
package com.brinefen.shared.weather.impl.common.database.dao;

import b2.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import w.h2_2;
import w.j2_2;
import w.l0_2;
import w.t3_2;

import w9.b_2;

public final class ForecastCurrentDragAction implements Function1 {

    public final int kind;
    public final Object first;
    public final Object second;

    public ForecastCurrentDragAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return ForecastCurrentDao_Impl.readForecastCurrentByLocationId((String) first, (ForecastCurrentDao_Impl) second, (b_2) obj);
            default:
                h2_2 dragSession = (h2_2) first;
                t3_2 dragState = (t3_2) second;
                l0_2.b_2 change = (l0_2.b_2) obj;
                // A set change.b flips the direction of the value passed on.
                float sign = change.b ? -1.0f : 1.0f;
                long packedOffset = change.a;
                // A Horizontal d sends the packed offset through d_2.b with 1, any other d with 2;
                // d_2.j then scales the result by sign.
                dragSession.b(1, d_2.j(sign, dragState.d == j2_2.Horizontal ? d_2.b(packedOffset, 0.0f, 1) : d_2.b(packedOffset, 0.0f, 2)));
                return Unit.INSTANCE;
        }
    }
}
