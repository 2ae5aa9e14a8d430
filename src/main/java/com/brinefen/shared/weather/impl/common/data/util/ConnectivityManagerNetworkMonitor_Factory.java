package com.brinefen.shared.weather.impl.common.data.util;

import android.content.Context;

import zr.e_2;

/**
 * Supplies the network monitor from a context provider.
 */
public final class ConnectivityManagerNetworkMonitor_Factory implements e_2 {
  private final e_2<Context> contextProvider;

  private ConnectivityManagerNetworkMonitor_Factory(e_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManagerNetworkMonitor get() {
    // Which context arrives here depends only on the provider bound for Context.
    return newInstance(contextProvider.get());
  }

  public static ConnectivityManagerNetworkMonitor_Factory create(
      e_2<Context> contextProvider) {
    return new ConnectivityManagerNetworkMonitor_Factory(contextProvider);
  }

  /**
   * Builds the monitor from the given context without a provider.
   */
  public static ConnectivityManagerNetworkMonitor newInstance(Context context) {
    return new ConnectivityManagerNetworkMonitor(context);
  }
}
