/*
 * Serves two composables from one class. Id 0 reruns showDateRow with a forecast and a modifier,
 * and any other id reruns AbortConfirmDialog with two callbacks. The two Object fields are read as
 * different types in each branch, so the caller must store values that match the id.
 */
package app.weather.ui;

import com.brinefen.shared.weather.domain.common.model.WeatherForecastLong;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.feedback.SubmitFeedbackScreenKt;

import androidx.compose.ui.Modifier;

public final class DualActionRecomposer implements Function2 {

    public final int id;
    /**
     * Holds a WeatherForecastLong for id 0, or the confirm callback for any other id.
     */
    public final Object location;
    /**
     * Holds a Modifier for id 0, or the dismiss callback for any other id.
     */
    public final Object composer;

    /**
     * The first argument is dropped; only the second one selects the branch in invoke.
     */
    public DualActionRecomposer(int ignored, int id, Object location, Object composer) {
        this.id = id;
        this.location = location;
        this.composer = composer;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.id) {
            case 0: {
                // For id 0 the two fields must hold a WeatherForecastLong and a Modifier, or these
                // casts throw ClassCastException.
                WeatherForecastLong location = (WeatherForecastLong) this.location;
                Modifier modifier = (Modifier) this.composer;
                Composer $composer = (Composer) composer;
                ((Integer) changed).intValue();
                // In this branch the mask passed on is fixed at 7 and is not derived from the
                // caller's flags.
                DateRowKt.showDateRow(location, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(7));

                return Unit.INSTANCE;
            }
            default: {
                Function0 onConfirm = (Function0) this.location;
                Function0 onDismiss = (Function0) this.composer;
                Composer $composer = (Composer) composer;
                ((Integer) changed).intValue();

                // The fixed value 49 goes to RecomposeScopeImplKt.d for the dialog.
                SubmitFeedbackScreenKt.AbortConfirmDialog(onConfirm, onDismiss, $composer, RecomposeScopeImplKt.updateChangedFlags(49));

                return Unit.INSTANCE;
            }
        }
    }
}
