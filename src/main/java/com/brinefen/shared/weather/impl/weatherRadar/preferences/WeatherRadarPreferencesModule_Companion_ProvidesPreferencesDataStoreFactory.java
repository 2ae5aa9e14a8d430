/*
 * Supplies the Preferences DataStore for the weather radar to Dagger, built from an Android
 * Context. get() takes the context from its provider and calls providesPreferencesDataStore().
 * That method delegates to the WeatherRadarPreferencesModule companion and rejects a null result.
 */
package com.brinefen.shared.weather.impl.weatherRadar.preferences;


import android.content.Context;


import androidx.datastore.core.DataStore;

import androidx.datastore.preferences.core.Preferences;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class WeatherRadarPreferencesModule_Companion_ProvidesPreferencesDataStoreFactory implements Provider {
  private final Provider<Context> contextProvider;

  private WeatherRadarPreferencesModule_Companion_ProvidesPreferencesDataStoreFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    // Calls the module method again on every get(); any sharing of one store has to come from the
    // companion method or from Dagger scoping.
    return providesPreferencesDataStore(contextProvider.get());
  }

  public static WeatherRadarPreferencesModule_Companion_ProvidesPreferencesDataStoreFactory create(
      Provider<Context> contextProvider) {
    return new WeatherRadarPreferencesModule_Companion_ProvidesPreferencesDataStoreFactory(contextProvider);
  }

  public static DataStore<Preferences> providesPreferencesDataStore(Context context) {
    DataStore<Preferences> dataStore = WeatherRadarPreferencesModule.Companion.providesPreferencesDataStore(context);
    // Throws if the module method returned null, so null is never injected as the DataStore.
    Preconditions.checkNotNullFromProvides(dataStore);
    return dataStore;
  }
}
