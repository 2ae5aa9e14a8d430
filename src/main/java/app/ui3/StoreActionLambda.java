/*
 * Lambda with two roles picked by classId: 0 returns the value of a ValueHolder given as the
 * second argument, and any other id shows the localized app-store open-action text when the group
 * should run.
 */
package app.ui3;

import app.compose.Composer;
import app.resources.StringResources;
import app.state.ValueHolder;
import app.ui.common.TextBridge;

import com.brinefen.mobile.weather.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StoreActionLambda implements Function2 {
    public final int classId;

    public StoreActionLambda(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (classId) {
            case 0:
                // This branch ignores the first argument, and the cast fails if the second isn't a
                // ValueHolder.
                ValueHolder holder = (ValueHolder) obj2;
                return holder.value;
            default:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // The label is looked up through the composer on each run that executes, not
                    // kept in a field.
                    TextBridge.Text(StringResources.stringResource(R.string.app_store_action_open, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                }
                return Unit.INSTANCE;
        }
    }
}
