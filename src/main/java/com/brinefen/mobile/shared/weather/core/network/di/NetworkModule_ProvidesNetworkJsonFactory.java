/*
 * Supplies the Json instance from NetworkModule.INSTANCE.providesNetworkJson after passing it to
 * NullChecks; the factory takes no inputs, so one holder instance serves every create() call.
 */
package com.brinefen.mobile.shared.weather.core.network.di;

import a0.NullChecks;

import hv.Json;

import tq.Provider;

public final class NetworkModule_ProvidesNetworkJsonFactory implements Provider<Json> {
  @Override
  public Json get() {
    return providesNetworkJson();
  }

  public static NetworkModule_ProvidesNetworkJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json providesNetworkJson() {
    Json json = NetworkModule.INSTANCE.providesNetworkJson();
    NullChecks.checkNotNullFromProvides(json);
    return json;
  }

  /**
   * Java initializes this holder only when create() first reads INSTANCE, so the factory is made
   * lazily and exactly once.
   */
  public static final class InstanceHolder {
    static final NetworkModule_ProvidesNetworkJsonFactory INSTANCE = new NetworkModule_ProvidesNetworkJsonFactory();

    private InstanceHolder() {}
  }
}
