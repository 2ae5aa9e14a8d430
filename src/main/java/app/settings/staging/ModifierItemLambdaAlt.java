/*
 * Function handed to the composer that reruns StagingMenu using the view model, modifier, state
 * and index it captured when built.
 */
package app.settings.staging;

import composable.ComposableFunction3;

import runtime.ChangeFlagsKt;
import runtime.Composer;

import valvito.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierItemLambdaAlt implements Function2 {
    public final int $index;
    public final Modifier $modifier;
    public final StagingViewModel $state;
    public final ComposableFunction3 $viewModel;

    // The fourth argument is accepted but not stored.
    public ModifierItemLambdaAlt(ComposableFunction3 composableFunction3, Modifier modifier, StagingViewModel stagingViewModel, int i, int i2) {
        this.$viewModel = composableFunction3;
        this.$modifier = modifier;
        this.$state = stagingViewModel;
        this.$index = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The integer argument is read but unused; updateChangedFlags(1) replaces it. The index
        // passed last is the fifth constructor argument, not the fourth.
        StagingMenuKt.StagingMenu(this.$viewModel, this.$modifier, this.$state, composer, ChangeFlagsKt.updateChangedFlags(1), this.$index);
        return Unit.INSTANCE;
    }
}
