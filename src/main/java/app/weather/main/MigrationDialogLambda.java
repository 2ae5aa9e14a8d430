/*
 * Composable lambda that shows MainActivityLoadingState with the database-migration title. Its
 * callback calls abortShowingMigration on the activity's main view model. That callback is a
 * function reference kept in the composition and rebuilt only when the view model instance
 * changes.
 */
package app.weather.main;

import com.brinefen.weather.ui.main.MainActivity;
import com.brinefen.weather.ui.main.MainActivityViewModel;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MigrationDialogLambda implements Function2 {
    public final MainActivity activity;

    public MigrationDialogLambda(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        b.t0_2 style = MainActivity.DEFAULT_STYLE;
        if (!composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            composer.skipToGroupEnd();
        } else {
            String string = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.brinefen.mobile.weather.R.string.database_migration_title, composer, 0);
            MainActivityViewModel mainViewModel = this.activity.getMainViewModel();
            // The remembered reference is replaced when composer.changed reports a different view
            // model, or when the slot still holds the empty marker on first composition. Otherwise
            // the stored reference is reused, so the callee sees a stable callback object.
            boolean changed = composer.changed(mainViewModel);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                MainActivity.ReferenceAdaptation referenceAdaptation = new MainActivity.ReferenceAdaptation(0, mainViewModel, MainActivityViewModel.class, "abortShowingMigration", "abortShowingMigration()V", 0);
                composer.updateRememberedValue(referenceAdaptation);
                rememberedValue = referenceAdaptation;
            }
            // The remembered value is cast to xs.c_2 and then to Function0 before it is passed as
            // the click callback.
            MainActivityLoadingStateKt.MainActivityLoadingState(0, 1, composer, string, (Function0) (xs.c_2) rememberedValue, null);
        }
        return Unit.INSTANCE;
    }
}
