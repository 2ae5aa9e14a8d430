package app.weather.compose;

import h1.Composer;
import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for screen tracking with a message. The flags argument is not stored.
 */
public final class MessageLambda implements Function2 {



    public final String message;

    public MessageLambda(String message, int changedFlags) {
        this.message = message;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Number) changedObj).intValue();

        // Always passes 1 as the changed mask.
        MultiWeatherRadarsScreenKt.TrackScreen(this.message, (Composer) composerObj, g3_2.d(1));

        return Unit.a;
    }
}
