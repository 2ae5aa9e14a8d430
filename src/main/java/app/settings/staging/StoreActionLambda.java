/*
 * Composable content that renders the app_store_action_get string resource as plain text with
 * default styling.
 */
package app.settings.staging;

import app.ui.common.TextBridge;

import com.brinefen.mobile.weather.R;

import resources.StringResources;

import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StoreActionLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // When the flags are 2 and the composer agrees, the body is skipped and skipToGroupEnd
        // moves past its group instead. The string is resolved through the composer on each run of
        // the body.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            TextBridge.Text(StringResources.stringResource(R.string.app_store_action_get, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
