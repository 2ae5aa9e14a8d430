package app.di;

import com.brinefen.mobile.weather.WeatherApplication;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

/**
 * Builds the HTTP client with the app interceptor and 60-second timeouts.
 */
public final class HttpClientFactory implements Function0 {
	public final WeatherApplication application;

	public HttpClientFactory(WeatherApplication application) {
		this.application = application;
	}
	
	@Override
	public final Object invoke() {
		int flags = WeatherApplication.flags;
		ru.x_2.a_2 builder = new ru.x_2.a_2();
		builder.a(new AppInterceptor(this.application));
		TimeUnit unit = TimeUnit.SECONDS;
		// All three timeouts are 60 seconds; a stalled request fails after one minute per phase.
		builder.b(60L, unit);
		builder.c(60L, unit);
		builder.d(60L, unit);
		return new ru.x_2(builder);
	}
}
