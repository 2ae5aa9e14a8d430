/*
 * Runs one of three actions picked by kind, using the two captured values. Kind 0 replaces a
 * CountryEntity through CountryDao_Impl with the b_2 argument, and 1 draws the painter with its
 * options into the c_2 argument. Any other kind converts part of the o_2 argument through density
 * and passes it to the z1_2.
 */
package com.brinefen.shared.weather.impl.common.database.dao;

import c2.a1_2;
import c2.f2_2;

import com.brinefen.shared.weather.impl.common.database.model.CountryEntity;

import e2.c_2;
import e2.e_2;

import h1.z1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import u3.d_2;
import u3.o_2;

import w9.b_2;

public final class CountryDaoAction implements Function1 {

    public final int kind;
    public final Object first;
    public final Object second;

    public CountryDaoAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return CountryDao_Impl.replaceEntity((CountryDao_Impl) first, (CountryEntity) second, (b_2) obj);
            case 1:
                f2_2 painter = (f2_2) first;
                a1_2 drawingOptions = (a1_2) second;
                c_2 drawScope = (c_2) obj;
                // I1 runs on the scope before e_2.x1 is called with it.
                drawScope.I1();
                e_2.x1(drawScope, painter, drawingOptions, 0.0f, null, 60);
                return Unit.INSTANCE;
            default:
                d_2 density = (d_2) first;
                // The lower 32 bits of the packed value
                ((z1_2) second).k((int) density.B0((int) (((o_2) obj).a & 0xffffffffL)));
                return Unit.INSTANCE;
        }
    }
}
