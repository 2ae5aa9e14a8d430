/*
 * No-op callback that returns Unit; TestScreenContent remembers it as its onDone.
 */
package app.weather.radar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyCallback implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
