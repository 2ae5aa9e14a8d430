/*
 * Builder for an activity component. activity must be called with a non-null Activity before
 * build, which returns a new AppComponent2 holding the application component and the retained
 * component this builder came from.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

public final class SessionComponents implements ActivityComponentBuilder {
	public final AppComponent app;
	public final ActivityComponentImpl session;
	public Activity activity;
	
	public SessionComponents(AppComponent app, ActivityComponentImpl session) {
		this.app = app;
		this.session = session;
	}

	@Override
	public SessionComponents activity(Activity activity) {
		this.activity = Preconditions.checkNotNull(activity);
		return this;
	}

	/**
	 * Builds the component of one activity; it shares the application and retained components.
	 */
	@Override
	public ActivityComponent build() {
		// Throws IllegalStateException when activity was never set; the Activity itself is checked
		// but not passed on.
		Preconditions.checkBuilderRequirement(this.activity, Activity.class);
		return new AppComponent2(this.app, this.session);
	}
}
