/*
 * No-argument action that performs one of three dismissal side effects chosen by kind, casting
 * target to the matching type on each call.
 */
package app.ui.compose2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.youtube.FullscreenState;

import androidx.compose.material.SnackbarData;

public final class DismissAction implements Function0 {
    // 0 = nullable Function1 invoke(null), 1 = FullscreenState.exitFullscreen, otherwise SnackbarData.dismiss -> Boolean
    public final int kind;
    public final Object target;

    public DismissAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Function1 fn = (Function1) target;
                // A null callback is accepted for kind 0 and turns the call into a no-op.
                if (fn != null) {
                    fn.invoke(null);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ((FullscreenState) target).getExitFullscreen().invoke();
                return Unit.INSTANCE;
            }
            default: {
                ((SnackbarData) target).dismiss();
                // Only this branch returns Boolean.TRUE instead of Unit, so callers must not
                // assume a Unit result.
                return Boolean.TRUE;
            }
        }
    }
}
