/*
 * Builds the retained component from the application component. savedStateHandleHolder must be
 * called with a non-null holder before build, which then returns a new ActivityComponentImpl
 * sharing the application component.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

public final class AppComponentHolder implements ActivityRetainedComponentBuilder {
	public final AppComponent app;
	public SavedStateHandleHolder savedStateHandleHolder;
	
	public AppComponentHolder(AppComponent app) {
		this.app = app;
	}

	@Override
	public AppComponentHolder savedStateHandleHolder(SavedStateHandleHolder holder) {
		// A null holder throws NullPointerException here rather than later in build.
		this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
		return this;
	}

	/**
	 * Builds the component that lives as long as one activity across configuration changes.
	 */
	@Override
	public ActivityRetainedComponent build() {
		// Throws IllegalStateException when savedStateHandleHolder was never called.
		Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, SavedStateHandleHolder.class);
		return new ActivityComponentImpl(this.app);
	}
}
