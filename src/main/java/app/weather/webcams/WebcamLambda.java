/*
 * Restart lambda that calls WebcamItemKt.WebcamItem again with the captured webcam, click callback
 * and modifier, plus both flag masks.
 */
package app.weather.webcams;

import com.brinefen.shared.weather.domain.webcams.model.Webcam;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class WebcamLambda implements Function2 {
    public final Webcam webcam;
    public final Function1 onClick;
    public final Modifier modifier;
    public final int $changed;
    /**
     * Default-argument mask of the original call, passed back unchanged so defaulted parameters
     * stay defaulted in the repeated call.
     */
    public final int $default;

    public WebcamLambda(Webcam webcam, Function1 function1, Modifier modifier, int i, int i2) {
        this.webcam = webcam;
        this.onClick = function1;
        this.modifier = modifier;
        this.$changed = i;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the changed mask gets bit 0 set before conversion; the Integer passed in by the
        // runtime is unboxed and ignored.
        WebcamItemKt.WebcamItem(this.webcam, this.onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
