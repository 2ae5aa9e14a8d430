/*
 * Builds a new OkHttpClient on every invoke. The client has a UserAgentInterceptor for the
 * application, and its connect, read and write timeouts are each 60 seconds.
 */
package app.di;

import com.brinefen.mobile.weather.WeatherApplication;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

public final class HttpClientFactory implements Function0 {
	public final WeatherApplication application;

	public HttpClientFactory(WeatherApplication application) {
		this.application = application;
	}
	
	@Override
	public final Object invoke() {
		int flags = WeatherApplication.DEFAULT_FLAGS;
		OkHttpClient.Builder builder = new OkHttpClient.Builder();
		builder.addInterceptor(new UserAgentInterceptor(this.application));
		TimeUnit unit = TimeUnit.SECONDS;
		builder.connectTimeout(60L, unit);
		builder.readTimeout(60L, unit);
		builder.writeTimeout(60L, unit);
		return new OkHttpClient(builder);
	}
}
