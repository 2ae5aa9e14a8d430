/*
 * Empty marker class with no fields or methods, so it holds no state or behavior.
 */
package com.brinefen.shared.weather.impl.weatherRadar.network;

public final class HiltWrapper_WeatherRadarNetworkModule {
}
