/*
 * Builds UserWeatherFavoritesLocalRepositoryImpl objects on demand through Dagger's Provider
 * interface. create wraps a WetterDataSource provider. Each get() asks that provider for a data
 * source and passes it to newInstance, which calls the repository constructor.
 */
package com.brinefen.shared.weather.impl.common.data.repository.userWeatherFavorites;

import dagger.internal.Provider;

import com.brinefen.shared.weather.domain.common.datastore.WetterDataSource;


public final class UserWeatherFavoritesLocalRepositoryImpl_Factory implements Provider {
  private final Provider<WetterDataSource> wetterDataSourceProvider;

  private UserWeatherFavoritesLocalRepositoryImpl_Factory(
      Provider<WetterDataSource> wetterDataSourceProvider) {
    this.wetterDataSourceProvider = wetterDataSourceProvider;
  }

  @Override
  public UserWeatherFavoritesLocalRepositoryImpl get() {
    // A new repository is constructed on every call; whether the data source is shared across
    // calls depends on the wrapped provider.
    return newInstance(wetterDataSourceProvider.get());
  }

  public static UserWeatherFavoritesLocalRepositoryImpl_Factory create(
      Provider<WetterDataSource> wetterDataSourceProvider) {
    return new UserWeatherFavoritesLocalRepositoryImpl_Factory(wetterDataSourceProvider);
  }

  public static UserWeatherFavoritesLocalRepositoryImpl newInstance(
      WetterDataSource wetterDataSource) {
    return new UserWeatherFavoritesLocalRepositoryImpl(wetterDataSource);
  }
}
