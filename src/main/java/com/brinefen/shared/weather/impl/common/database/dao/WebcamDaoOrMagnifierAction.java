/*
 * Kind 0 inserts the WebcamEntity in second through WebcamDao_Impl with the b_2 argument.
 * Otherwise it takes a Function0 argument and builds an m1_2 from it, a p2_2 over density and
 * mutableState, and a strategy picked by SDK level.
 */
package com.brinefen.shared.weather.impl.common.database.dao;

import android.os.Build;

import com.brinefen.shared.weather.impl.common.database.model.WebcamEntity;

import h1.b2_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import u.f2_2;
import u.g2_2;
import u.h2_2;
import u.m1_2;
import u.r1_2;

import u0.p2_2;

import u3.d_2;

import v1.j_2;

import w9.b_2;

public final class WebcamDaoOrMagnifierAction implements Function1 {

    public final int kind;
    public final Object first;
    public final Object second;

    public WebcamDaoOrMagnifierAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return WebcamDao_Impl.insertWebcamConnection((WebcamDao_Impl) first, (WebcamEntity) second, (b_2) obj);
            default:
                d_2 density = (d_2) first;
                b2_2 mutableState = (b2_2) second;
                Function0 function = (Function0) obj;
                // The Function0 argument is wrapped in he.b_2 with kind 1 before it is passed to
                // m1_2.
                he.b_2 centerProvider = new he.b_2(1, function);
                p2_2 magnifierSource = new p2_2(density, mutableState);
                // When r1_2.a() is false this throws before any strategy is chosen.
                if (!r1_2.a()) {
                    throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
                }
                // SDK_INT of exactly 28 selects g2_2.a; any other level selects h2_2.a.
                f2_2 magnifierStrategy = Build.VERSION.SDK_INT == 28 ? g2_2.a : h2_2.a;
                // r1_2.a() is checked again here, with j_2.a_2.b returned when it is false.
                return r1_2.a() ? new m1_2(centerProvider, magnifierSource, magnifierStrategy) : j_2.a_2.b;
        }
    }
}
