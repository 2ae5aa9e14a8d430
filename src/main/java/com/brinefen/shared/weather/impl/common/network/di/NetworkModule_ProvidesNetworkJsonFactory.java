package com.brinefen.shared.weather.impl.common.network.di;

import dagger.internal.Factory;


import zt.b_2;

import cb.a_2;

/**
 * Supplies the shared network Json with no inputs, so one factory instance serves every caller.
 */
public final class NetworkModule_ProvidesNetworkJsonFactory implements Factory<b_2> {
  @Override
  public b_2 get() {
    return providesNetworkJson();
  }

  public static NetworkModule_ProvidesNetworkJsonFactory create() {
    // The holder class defers building the instance until create is first called.
    return InstanceHolder.INSTANCE;
  }

  public static b_2 providesNetworkJson() {
    // Each call asks the module again, so reuse depends on NetworkModule.
    b_2 networkJson = NetworkModule.INSTANCE.providesNetworkJson();
    a_2.b(networkJson);
    return networkJson;
  }

  public static final class InstanceHolder {
    static final NetworkModule_ProvidesNetworkJsonFactory INSTANCE = new NetworkModule_ProvidesNetworkJsonFactory();

    private InstanceHolder() {}
  }
}
