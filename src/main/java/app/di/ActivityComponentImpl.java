/*
 * Holds the activity-retained scope. The provider is wrapped in DoubleCheck, so the first
 * getActivityRetainedLifecycle call creates a RetainedLifecycleImpl and every later call on the
 * same instance returns that object. Each activityComponentBuilder call hands out a new
 * SessionComponents bound to the application component and to this instance.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityComponentImpl extends ComponentBase {
	public final ActivityComponentImpl self = this;
	public final AppComponent appComponent;
	public final Provider<ActivityRetainedLifecycle> cache;
	
	public ActivityComponentImpl(AppComponent appComponent) {
		this.appComponent = appComponent;
		this.cache = DoubleCheck.provider(new FreshValueFactory<ActivityRetainedLifecycle>());
	}
	
	@Override
	public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
		return this.cache.get();
	}
	
	@Override
	public final ActivityComponentBuilder activityComponentBuilder() {
		return new SessionComponents(this.appComponent, this.self);
	}
	
	/**
	 * Creates a new RetainedLifecycleImpl on every get; the caching comes only from the
	 * DoubleCheck wrapper in the constructor.
	 */
	public static final class FreshValueFactory<T> implements Provider<T> {
		@Override
		public final T get() {
			return (T) new RetainedLifecycleImpl();
		}
	}
}
