/*
 * Handles a country selection: for each selected id it builds a CountrySelectionTask carrying the
 * sheet state, view model, id, dismiss callback and event listener, then launches it in the
 * captured scope.
 */
package ui.weather.shared;

import coroutines.CoroutineBuilders;
import coroutines.FlowScope;

import events.EventListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import material.ModalSheetState;

public final class CoroutineLauncherFunction implements Function1 {
    public final EventListener analytics;
    public final Function0 onDismissRequest;
    public final FlowScope scope;
    public final ModalSheetState sheetState;
    public final PrecipitationViewModel viewModel;

    public CoroutineLauncherFunction(FlowScope flowScope, ModalSheetState modalSheetState, PrecipitationViewModel precipitationViewModel, Function0 onDismissRequest, EventListener eventListener) {
        this.scope = flowScope;
        this.sheetState = modalSheetState;
        this.viewModel = precipitationViewModel;
        this.onDismissRequest = onDismissRequest;
        this.analytics = eventListener;
    }

    @Override
    public final Object invoke(Object obj) {
        // The id arrives boxed; a null value would throw on unboxing.
        long countryId = (Long) obj;
        CountrySelectionTask task = new CountrySelectionTask(this.sheetState, this.viewModel, countryId, this.onDismissRequest, this.analytics, null);
        // launch returns at once, so this callback returns Unit before the task's selection work
        // has run.
        CoroutineBuilders.launch(this.scope, null, null, task, 3);
        return Unit.INSTANCE;
    }
}
