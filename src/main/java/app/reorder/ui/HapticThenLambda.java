/*
 * Wraps an action so it runs after haptic constant 13 on the View; the haptic call is skipped
 * below API 30, but the action runs on every level.
 */
package app.reorder.ui;

import android.os.Build;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HapticThenLambda
implements Function0
{
    public final View view;
    public final Function0 action;

    public HapticThenLambda(View view, Function0 function0) {
        this.view = view;
        this.action = function0;
    }

    @Override
    public Object invoke() {
        if (Build.VERSION.SDK_INT >= 30) {
            this.view.performHapticFeedback(13);
        }
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
