/*
 * Kind 0 runs CountryDao_Impl.queryAllCountries on the b_2 argument. Otherwise it returns false
 * only for a non-null n0_2 whose a equals 2, and true for null or any other a.
 */
package com.brinefen.shared.weather.impl.common.database.dao;

import kotlin.jvm.functions.Function1;

import p2.n0_2;

import w9.b_2;

public final class CountryFilterPredicate implements Function1 {

    public final int kind;

    public CountryFilterPredicate(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return CountryDao_Impl.queryAllCountries((b_2) obj);
            default:
                n0_2 filterItem = (n0_2) obj;
                return !(filterItem != null && filterItem.a == 2);
        }
    }
}
