/*
 * Zero-argument click handler that forwards its captured webcam to a one-argument callback,
 * fitting that callback into a no-parameter click slot.
 */
package app.weather.webcams;

import com.brinefen.shared.weather.domain.webcams.model.Webcam;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WebcamClickLambda implements Function0 {
    public final Function1 onClick;
    public final Webcam webcam;

    public WebcamClickLambda(Function1 function1, Webcam webcam) {
        this.onClick = function1;
        this.webcam = webcam;
    }

    @Override
    public final Object invoke() {
        // The callback's return value is dropped; invoke always returns Unit.
        this.onClick.invoke(this.webcam);
        return Unit.INSTANCE;
    }
}
