/*
 * Supplies the network Json instance from NetworkModule.INSTANCE.providesNetworkJson. The factory
 * needs no inputs, so create returns the single InstanceHolder factory, while each get() asks the
 * module again and rejects a null result.
 */
package com.brinefen.shared.weather.impl.common.network.di;

import dagger.internal.Factory;


import kotlinx.serialization.json.Json;

import dagger.internal.Preconditions;

public final class NetworkModule_ProvidesNetworkJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return providesNetworkJson();
  }

  public static NetworkModule_ProvidesNetworkJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json providesNetworkJson() {
    Json networkJson = NetworkModule.INSTANCE.providesNetworkJson();
    Preconditions.checkNotNullFromProvides(networkJson);
    return networkJson;
  }

  /**
   * The holder defers building the shared factory until create first reads INSTANCE.
   */
  public static final class InstanceHolder {
    static final NetworkModule_ProvidesNetworkJsonFactory INSTANCE = new NetworkModule_ProvidesNetworkJsonFactory();

    private InstanceHolder() {}
  }
}
