/*
 * Fires haptic feedback constant 26 on the captured View on API level 34 or newer; on older
 * releases invoke does nothing but return Unit.
 */
package app.reorder.ui;

import android.os.Build;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HapticLambda implements Function0 {
    public final View view;

    public HapticLambda(View view) {
        this.view = view;
    }

    @Override
    public final Object invoke() {
        if (Build.VERSION.SDK_INT >= 34)
        {
            this.view.performHapticFeedback(26);
        }
        return Unit.INSTANCE;
    }
}
