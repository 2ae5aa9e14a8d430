/*
 * Each call adds one to PaywallViewModel.selectedIndexState. From the third call on, it also sets
 * isBusyState to true. The counter is not reset here, so every later call sets the flag again.
 */
package app.settings.about;

import app.settings.staging.PaywallViewModel;

import ft.q1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EasterEggClickAction implements Function0 {
    public final PaywallViewModel viewModel;

    public EasterEggClickAction(PaywallViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        PaywallViewModel model = viewModel;
        q1_2 counterFlow = model.selectedIndexState;
        // The new value is written through i(null, ...) and then read back. Because of that order
        // the threshold check sees the updated count: the third call goes 2 to 3 and passes.
        counterFlow.i(null, Integer.valueOf(((Number) counterFlow.getValue()).intValue() + 1));
        // the flag is raised once the counter reaches 3
        if (((Number) counterFlow.getValue()).intValue() >= 3) {
            q1_2 busyFlow = model.isBusyState;
            Boolean value = Boolean.TRUE;
            busyFlow.i(null, value);
        }
        return Unit.INSTANCE;
    }
}
