package app.weather.forecast;

import com.brinefen.shared.weather.domain.common.model.PrecipitationAnalysis;

import h1.Composer;
import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for one analysis item. It keeps the analysis and the modifier. The constructor's
 * int argument is dropped.
 */
public final class PrecipitationAnalysisLambda implements Function2 {
    public final PrecipitationAnalysis analysis;

    public final v1.j_2 callbacks;

    public PrecipitationAnalysisLambda(PrecipitationAnalysis precipitationAnalysis, v1.j_2 modifier, int changed) {
        this.analysis = precipitationAnalysis;
        this.callbacks = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Number) changedObj).intValue();
        // Always passes 1 as the changed mask.
        PrecipitationAnalysisItem.showAnalysis(analysis, callbacks, (Composer) composerObj, g3_2.d(1));
        return Unit.a;
    }
}
