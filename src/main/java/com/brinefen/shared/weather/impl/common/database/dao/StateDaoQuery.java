/*
 * Runs StateDao_Impl.queryAllStates on its b_2 argument and returns the result, keeping no state.
 */
package com.brinefen.shared.weather.impl.common.database.dao;

import kotlin.jvm.functions.Function1;

import w9.b_2;

public final class StateDaoQuery implements Function1 {

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return StateDao_Impl.queryAllStates((b_2) obj);
    }
}
