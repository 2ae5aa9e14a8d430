/*
 * Application base that owns the Hilt component manager and runs start-up steps in onCreate. It
 * records the start of application creation in AppStartMetrics, injects the WeatherApplication
 * once, calls super.onCreate and then reports the post-create point. The supplier creates the
 * AppComponent only when the manager asks for it.
 */
package app.di;

import android.app.Application;
import android.os.SystemClock;

import com.brinefen.mobile.weather.WeatherApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

import io.sentry.android.core.performance.AppStartMetrics;
import io.sentry.android.core.performance.TimeSpan;

public abstract class BaseWeatherApplication extends Application implements GeneratedComponentManager<Object> {
	public boolean injected = false;
	public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
		@Override
		public Object get() {
			return new AppComponent(BaseWeatherApplication.this);
		}
	});
	
	@Override
	public final Object generatedComponent() {
		return this.componentManager.generatedComponent();
	}
	
	@Override
	public void onCreate() {
		AppStartMetrics metrics = AppStartMetrics.getInstance();
		long ms = SystemClock.uptimeMillis();
		AppStartMetrics instance = AppStartMetrics.getInstance();
		TimeSpan span = instance.getApplicationOnCreateTimeSpan();
		// Records the application start time only once.
		if (span.getStartUptimeMs() == 0L) {
			// A start value of 0 means the time is unset; a non-zero value is kept, and lifecycle
			// callbacks are then not registered here.
			span.setStartedAt(ms);
			instance.registerLifecycleCallbacks(this);
		}
		// The injected flag makes a repeated onCreate skip injection, and injection runs before
		// super.onCreate, so injected fields are ready for the code after it.
		if (!this.injected) {
			this.injected = true;
			((WeatherInjector) this.componentManager.generatedComponent()).inject((WeatherApplication) this);
		}
		super.onCreate();
		AppStartMetrics.onApplicationPostCreate(this);
	}
}
