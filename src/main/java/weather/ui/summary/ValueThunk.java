/*
 * Provides a Function0 whose result depends on kind. Kind 0 runs the payload as a Function0 and
 * returns Unit. Any other kind reads a State's value and returns a new b2.d_2 built from that
 * value's long field a.
 */
package weather.ui.summary;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import u0.j1_2;

// Generische Wrapper-Klasse für Function0-Lambdas
public final class ValueThunk implements Function0 {
    public final int kind;
    public final Object payload;

    public ValueThunk(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object payload = this.payload;
        // A payload that does not match its kind throws ClassCastException at the cast.
        switch (kind) {
            case 0:
                ((Function0) payload).invoke();
                return Unit.INSTANCE;
            default:
                State state = (State) payload;
                s.r_2 offset = j1_2.a;
                long packedValue = ((b2.d_2) state.getValue()).a;
                return new b2.d_2(packedValue);
        }
    }
}
