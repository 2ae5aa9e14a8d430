/*
 * Exposes NetworkModule's Json configuration for injection; the factory holds no state and is
 * shared as a single instance, while each get() asks the module again and checks its result.
 */
package com.brinefen.mobile.weather.core.network.di;

import checks.Preconditions;

import injection.Factory;

import json.Json;

public final class NetworkModule_ProvidesNetworkJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return providesNetworkJson();
  }

  public static NetworkModule_ProvidesNetworkJsonFactory create() {
    return InstanceHolder.instance();
  }

  public static Json providesNetworkJson() {
    Json json = NetworkModule.INSTANCE.providesNetworkJson();
    Preconditions.checkNotNullFromProvides(json);
    return json;
  }

  /**
   * The nested holder creates INSTANCE when the class is first used, which class initialization
   * makes happen once.
   */
  public static final class InstanceHolder {
    private static final NetworkModule_ProvidesNetworkJsonFactory INSTANCE = new NetworkModule_ProvidesNetworkJsonFactory();

    private InstanceHolder() {
    }

    public static NetworkModule_ProvidesNetworkJsonFactory instance() {
      return INSTANCE;
    }
  }
}
