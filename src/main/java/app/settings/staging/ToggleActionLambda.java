/*
 * Composable content that shows a choice button whose selected state follows the captured checked
 * flag. Its click runs a SnackbarLaunchAction built from the flag, the view model and the
 * composable function. The action is cached in the composer and rebuilt only when one of those
 * three inputs changes.
 */
package app.settings.staging;

import app.choice.ChoiceViewsKt;

import composable.ComposableFunction3;

import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleActionLambda implements Function2 {
    public final boolean $checked;
    public final StagingViewModel $state;
    public final ComposableFunction3 $viewModel;

    public ToggleActionLambda(boolean z, StagingViewModel stagingViewModel, ComposableFunction3 composableFunction3) {
        this.$checked = z;
        this.$state = stagingViewModel;
        this.$viewModel = composableFunction3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // Flags 2 let the composer skip this body; other low-bit values request it.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            boolean z = this.$checked;
            boolean changed = composer.changed(z);
            StagingViewModel stagingViewModel = this.$state;
            // All three changed calls must run, hence | rather than ||, since each consumes a
            // slot. If any returns true, the cached action holds stale captures.
            boolean changed2 = changed | composer.changed(stagingViewModel);
            ComposableFunction3 composableFunction3 = this.$viewModel;
            boolean changed3 = changed2 | composer.changed(composableFunction3);
            Object rememberedValue = composer.rememberedValue();
            // Empty marks a slot with nothing remembered, as on first composition, so the action
            // is built then too.
            if (changed3 || rememberedValue == Composer.Companion.Empty) {
                rememberedValue = new SnackbarLaunchAction(z, stagingViewModel, composableFunction3);
                composer.updateRememberedValue(rememberedValue);
            }
            // The same checked flag drives both the button's selected state and the action built
            // above, so the two agree within one composition.
            ChoiceViewsKt.ChoiceButton(PrecipitationUiState.Default, (Function0) rememberedValue, null, null, false, z, composer, 6, 60);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
