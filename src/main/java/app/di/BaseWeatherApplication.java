package app.di;

import android.app.Application;
import android.os.SystemClock;

import com.brinefen.mobile.weather.WeatherApplication;

import io.sentry.android.core.performance.h_2;
import io.sentry.android.core.performance.i_2;

/**
 * Application base that injects its fields once, before the framework onCreate runs.
 */
public abstract class BaseWeatherApplication extends Application implements yr.b_2 {
	public boolean injected = false;
	public final vr.d_2 componentManager = new vr.d_2(new Object() {});
	
	@Override
	public final Object d() {
		return this.componentManager.d();
	}
	
	@Override
	public void onCreate() {
		// Reading the uptime before any other work keeps the recorded start as early as possible.
		h_2 metrics = h_2.C;
		long ms = SystemClock.uptimeMillis();
		h_2 instance = h_2.b();
		i_2 span = instance.r;
		// Records the application start time only once.
		if (span.i == 0L) {
			span.g(ms);
			instance.g(this);
		}
		// The flag prevents injecting twice if onCreate runs again on this instance.
		if (!this.injected) {
			this.injected = true;
			((WeatherInjector) this.componentManager.d()).inject((WeatherApplication) this);
		}
		// Injection must finish before super.onCreate so dependencies exist for later callbacks.
		super.onCreate();
		h_2.c(this);
	}
}
