/*
 * Builder for a view model component. savedStateHandle and viewModelLifecycle may be set in either
 * order, and each rejects null with NullPointerException. build requires both and returns a new
 * ViewModelFactoryMap that shares the application and activity-retained components and holds the
 * handle.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

public final class ComponentHolder implements ViewModelComponentBuilder {
	public final AppComponent app;
	public final ActivityComponentImpl activity;
	public SavedStateHandle savedStateHandle;
	public ViewModelLifecycle viewModelLifecycle;
	
	public ComponentHolder(AppComponent app, ActivityComponentImpl activity) {
		this.app = app;
		this.activity = activity;
	}

	@Override
	public ComponentHolder savedStateHandle(SavedStateHandle handle) {
		this.savedStateHandle = Preconditions.checkNotNull(handle);
		return this;
	}

	@Override
	public ComponentHolder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
		this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
		return this;
	}

	/**
	 * Builds the component of one view model, holding the SavedStateHandle it was given.
	 */
	@Override
	public ViewModelComponent build() {
		// Either missing value makes build throw IllegalStateException, and the handle is checked
		// first, so when both are missing the error names SavedStateHandle.
		Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
		Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
		return new ViewModelFactoryMap(this.app, this.activity, this.savedStateHandle);
	}
}
