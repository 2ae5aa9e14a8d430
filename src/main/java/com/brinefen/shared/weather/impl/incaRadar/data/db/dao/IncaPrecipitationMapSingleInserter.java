/*
 * Function1 that serves two unrelated callbacks, chosen by index. With 0 it passes the DAO in
 * first, the IncaPrecipitationMapEntity in second and the invoke argument, cast to b_2, to
 * IncaPrecipitationMapDao_Impl.performInsert and returns that result. Any other index treats first
 * as a WeatherForecastRegionSelectionViewModel and second as a dismiss action. The Long argument
 * goes into a new SelectRegionLambda, which is passed to f_2.c together with t0_2.a of the view
 * model. After that, dismiss is invoked and Unit is returned.
 */
package com.brinefen.shared.weather.impl.incaRadar.data.db.dao;

import androidx.lifecycle.t0_2;

import com.brinefen.shared.weather.impl.incaRadar.data.db.model.IncaPrecipitationMapEntity;

import coroutines.f_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.weather.ui5.SelectRegionLambda;
import app.weather.ui5.WeatherForecastRegionSelectionViewModel;

import w9.b_2;

public final class IncaPrecipitationMapSingleInserter implements Function1 {
    public final int index;
    public final Object first;
    public final Object second;

    public IncaPrecipitationMapSingleInserter(int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return IncaPrecipitationMapDao_Impl.performInsert((IncaPrecipitationMapDao_Impl) this.first, (IncaPrecipitationMapEntity) this.second, (b_2) obj);
            default:
                WeatherForecastRegionSelectionViewModel viewModel = (WeatherForecastRegionSelectionViewModel) this.first;
                Function0 dismiss = (Function0) this.second;
                // Unboxing throws a NullPointerException if the argument is null.
                long longValue = ((Long) obj).longValue();
                f_2.c(t0_2.a(viewModel), null, null, new SelectRegionLambda(viewModel, longValue, null), 3);
                // The order is fixed: f_2.c receives the lambda before dismiss is invoked.
                dismiss.invoke();
                return Unit.INSTANCE;
        }
    }
}
