package app.weather.ui;

import com.brinefen.shared.weather.domain.common.model.WeatherForecastLong;

import h1.g3_2;
import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.feedback.SubmitFeedbackScreenKt;

import v1.j_2;

/**
 * Function2 whose id picks the target. Id 0 re-invokes showDateRow, and any other id re-invokes
 * AbortConfirmDialog.
 */
public final class DualActionRecomposer implements Function2 {

    public final int id;
    public final Object location;
    public final Object composer;

    public DualActionRecomposer(int ignored, int id, Object location, Object composer) {
        this.id = id;
        this.location = location;
        this.composer = composer;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.id) {
            case 0: {
                // For id 0 the two fields must hold a WeatherForecastLong and a j_2, or these
                // casts throw ClassCastException.
                WeatherForecastLong location = (WeatherForecastLong) this.location;
                j_2 modifier = (j_2) this.composer;
                q_2 $composer = (q_2) composer;
                ((Integer) changed).intValue();
                DateRowKt.showDateRow(location, modifier, $composer, g3_2.d(7));

                return Unit.INSTANCE;
            }
            default: {
                // For any other id both fields must be Function0. The first is used as onConfirm
                // and the second as onDismiss.
                Function0 onConfirm = (Function0) this.location;
                Function0 onDismiss = (Function0) this.composer;
                q_2 $composer = (q_2) composer;
                ((Integer) changed).intValue();

                // The fixed value 49 goes to g3_2.d for the dialog.
                SubmitFeedbackScreenKt.AbortConfirmDialog(onConfirm, onDismiss, $composer, g3_2.d(49));

                return Unit.INSTANCE;
            }
        }
    }
}
