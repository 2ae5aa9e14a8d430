/*
 * A composable body that shows one PrecipitationAnalysis. It calls
 * PrecipitationAnalysisItem.showAnalysis with the captured analysis, the modifier held in the
 * callbacks field and the composer passed to invoke.
 */
package app.weather.forecast;

import com.brinefen.shared.weather.domain.common.model.PrecipitationAnalysis;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PrecipitationAnalysisLambda implements Function2 {
    public final PrecipitationAnalysis analysis;

    public final androidx.compose.ui.Modifier callbacks;

    public PrecipitationAnalysisLambda(PrecipitationAnalysis precipitationAnalysis, androidx.compose.ui.Modifier modifier, int changed) {
        this.analysis = precipitationAnalysis;
        this.callbacks = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Number) changedObj).intValue();
        // A fixed mask of updateChangedFlags(1) is forwarded; changedObj only has to be a Number
        // for its cast to succeed.
        PrecipitationAnalysisItem.showAnalysis(analysis, callbacks, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
