/*
 * A composable body that calls MultiWeatherRadarsScreenKt.TrackScreen with the captured message
 * string and the composer it is given, then returns Unit.
 */
package app.weather.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageLambda implements Function2 {



    public final String message;

    public MessageLambda(String message, int changedFlags) {
        this.message = message;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Number) changedObj).intValue();

        // The forwarded mask is fixed at updateChangedFlags(1), regardless of changedObj.
        MultiWeatherRadarsScreenKt.TrackScreen(this.message, (Composer) composerObj, RecomposeScopeImplKt.updateChangedFlags(1));

        return Unit.INSTANCE;
    }
}
