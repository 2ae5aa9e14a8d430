/*
 * Abstract base that joins the application injection contract WeatherInjector with entry points
 * such as AppsFlyerInitCallback, MapsConfigurator, LoggingInitializerApi and the retained
 * component builder entry point, so that one generated component serves all of them; it declares
 * no members.
 */
package app.di;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import app.attribution.AppsFlyerInitCallback;
import app.migration.AppUpdateReceiverInjector;
import app.maps.offline.MapsConfigurator;
import maplibre.StyleSourceProvider;
import app.forecast3.ForecastHolder;
import app.integration.LoggingInitializerApi;

public abstract class MainInjectionBase implements WeatherInjector, yc.EntryPoint, AppsFlyerInitCallback, AppUpdateReceiverInjector, MapsConfigurator, StyleSourceProvider, ForecastHolder, LoggingInitializerApi, app.integration.AnalyticsSetup, billing2.BillingInitializerCallback,
		com.brinefen.shared.weather.impl.common.data.initializer.HiltWrapper_SetupDataLicenseInitializerEntryPoint,
		HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
}
