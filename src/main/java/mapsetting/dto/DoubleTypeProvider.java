/*
 * Each invoke returns a new f_2 that wraps a second f_2 around an m2_2 built from
 * k0_2.a(Double.class) and c0_2.a.
 */
package mapsetting.dto;

import kotlin.jvm.functions.Function0;

import qs.k0_2;

import yt.c0_2;
import yt.f_2;
import yt.m2_2;

public final class DoubleTypeProvider implements Function0 {

    @Override
    public final Object invoke() {
        return new f_2(new f_2(new m2_2(k0_2.a(Double.class), c0_2.a)));
    }
}
