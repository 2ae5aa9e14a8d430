/*
 * Supplies WeatherRadarPreferencesImpl to Dagger, backed by a Preferences DataStore. create()
 * keeps the DataStore provider. Each get() reads the store from it and passes it to newInstance(),
 * which calls the constructor.
 */
package com.brinefen.shared.weather.impl.weatherRadar.preferences;

import androidx.datastore.core.DataStore;

import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Provider;

public final class WeatherRadarPreferencesImpl_Factory implements Provider {
  private final Provider<DataStore<Preferences>> radarDataStoreProvider;

  private WeatherRadarPreferencesImpl_Factory(
      Provider<DataStore<Preferences>> radarDataStoreProvider) {
    this.radarDataStoreProvider = radarDataStoreProvider;
  }

  @Override
  public WeatherRadarPreferencesImpl get() {
    // Builds a new preferences object on every call; whether these objects share one DataStore
    // depends on how the DataStore provider is scoped.
    return newInstance(radarDataStoreProvider.get());
  }

  public static WeatherRadarPreferencesImpl_Factory create(
      Provider<DataStore<Preferences>> radarDataStoreProvider) {
    return new WeatherRadarPreferencesImpl_Factory(radarDataStoreProvider);
  }

  public static WeatherRadarPreferencesImpl newInstance(
      DataStore<Preferences> radarDataStore) {
    return new WeatherRadarPreferencesImpl(radarDataStore);
  }
}
