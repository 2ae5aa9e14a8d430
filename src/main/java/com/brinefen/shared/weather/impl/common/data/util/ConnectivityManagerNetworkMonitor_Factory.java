/*
 * Builds ConnectivityManagerNetworkMonitor from an Android Context. create keeps a Context
 * provider, and get asks it for a Context on each call and passes it to newInstance, which calls
 * the constructor.
 */
package com.brinefen.shared.weather.impl.common.data.util;

import dagger.internal.Provider;

import android.content.Context;


public final class ConnectivityManagerNetworkMonitor_Factory implements dagger.internal.Factory {
  private final Provider<Context> contextProvider;

  private ConnectivityManagerNetworkMonitor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManagerNetworkMonitor get() {
    // The Context is read only when get runs, not when create stores the provider.
    return newInstance(contextProvider.get());
  }

  public static ConnectivityManagerNetworkMonitor_Factory create(
      Provider<Context> contextProvider) {
    return new ConnectivityManagerNetworkMonitor_Factory(contextProvider);
  }

  public static ConnectivityManagerNetworkMonitor newInstance(Context context) {
    return new ConnectivityManagerNetworkMonitor(context);
  }
}
