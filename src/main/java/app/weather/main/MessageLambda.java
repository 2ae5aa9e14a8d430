/*
 * Composable lambda chosen by kind. Kind 0 shows MainActivityLoadingState with the localized
 * currently-loading prompt. Any other kind only unboxes its two Integer arguments and returns
 * Unit.
 */
package app.weather.main;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageLambda implements Function2 {
    public final int kind;

    public MessageLambda(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        if (i == 0) {
            Composer composer = (Composer) obj;
            int intValue = ((Integer) obj2).intValue();
            // Runs unless the mask's low two bits are 2 and the composer allows skipping.
            if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                composer.skipToGroupEnd();
            } else {
                MainActivityLoadingStateKt.MainActivityLoadingState(0, 5, composer, androidx.compose.ui.res.StringResources_androidKt.stringResource(com.brinefen.mobile.weather.R.string.prompt_currently_loading, composer, 0), null, null);
            }
            return Unit.INSTANCE;
        } else {
            ((Integer) obj).intValue();
            ((Integer) obj2).intValue();
            return Unit.INSTANCE;
        }
    }
}
