/*
 * Returns Unit and does nothing else, serving as an empty no-argument action where one is
 * required.
 */
package app.webcam.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpUnitAction implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
