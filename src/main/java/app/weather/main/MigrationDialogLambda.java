package app.weather.main;

import com.brinefen.weather.ui.main.MainActivity;
import com.brinefen.weather.ui.main.MainActivityViewModel;

import h1.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Shows the migration loading state, with a remembered abort callback bound to the current view
 * model.
 */
public final class MigrationDialogLambda implements Function2 {
    public final MainActivity activity;

    public MigrationDialogLambda(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q_2 composer = (q_2) obj;
        int intValue = ((Integer) obj2).intValue();
        // Reading the static style here has no effect on what this lambda draws.
        b.t0_2 style = MainActivity.DEFAULT_STYLE;
        if (!composer.D(intValue & 1, (intValue & 3) != 2)) {
            composer.y();
        } else {
            String string = b3.e_2.a(com.brinefen.mobile.weather.R.string.database_migration_title, composer);
            MainActivityViewModel mainViewModel = this.activity.getMainViewModel();
            // changed becomes true when the view model differs from the one recorded last time.
            boolean changed = composer.l(mainViewModel);
            Object rememberedValue = composer.g();
            // Rebuilds the callback when the view model changed or nothing was remembered yet.
            // Otherwise the cached reference is reused, so the identity stays stable across
            // recompositions.
            if (changed || rememberedValue == q_2.a_2.a) {
                // The reference points at abortShowingMigration on mainViewModel and takes no
                // arguments.
                MainActivity.ReferenceAdaptation referenceAdaptation = new MainActivity.ReferenceAdaptation(0, mainViewModel, MainActivityViewModel.class, "abortShowingMigration", "abortShowingMigration()V", 0);
                composer.F(referenceAdaptation);
                rememberedValue = referenceAdaptation;
            }
            // Default mask 1 makes the first flagged parameter take its default. The modifier is
            // null.
            MainActivityLoadingStateKt.MainActivityLoadingState(0, 1, composer, string, (Function0) (xs.c_2) rememberedValue, null);
        }
        return Unit.INSTANCE;
    }
}
