/*
 * A one-argument callback that, whatever its argument, fires a haptic effect on the captured View,
 * picking the constant by API level, then returns Unit.
 */
package app.reorder.ui;

import android.os.Build;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HapticFeedbackLambda
implements Function1
{
    public final View view;

    public HapticFeedbackLambda(View view) {
        this.view = view;
    }

    @Override
    public Object invoke(Object object) {
        View view = this.view;
        if (Build.VERSION.SDK_INT >= 34) {
            view.performHapticFeedback(25);
        } else {
            view.performHapticFeedback(0);
        }
        return Unit.INSTANCE;
    }
}
