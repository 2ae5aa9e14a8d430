/*
 * Assembles UserWeatherFavoritesRepositoryImpl from four dependencies: a user local repository, a
 * favorites local repository, a weather repository and a WeatherDataSource. The static create
 * method stores one Provider per dependency. get resolves all four at call time and passes them to
 * newInstance, which forwards them to the constructor in the same order. Nothing is resolved until
 * get runs, so building the factory touches none of the dependencies.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.userWeatherFavorites;

import com.brinefen.mobile.shared.weather.core.data.repository.user.UserLocalRepository;
import com.brinefen.mobile.shared.weather.core.data.repository.weather.WeatherRepository;

import df.WeatherDataSource;

import tq.Provider;

/**
 * Factory for {@link UserWeatherFavoritesRepositoryImpl}.
 */
public final class UserWeatherFavoritesRepositoryImpl_Factory implements Provider<UserWeatherFavoritesRepositoryImpl> {
  private final Provider<UserLocalRepository> userLocalRepositoryProvider;

  private final Provider<UserWeatherFavoritesLocalRepository> userWeatherFavoritesLocalRepositoryProvider;

  private final Provider<WeatherRepository> weatherRepositoryProvider;

  private final Provider<WeatherDataSource> wetterDataSourceProvider;

  private UserWeatherFavoritesRepositoryImpl_Factory(
      Provider<UserLocalRepository> userLocalRepositoryProvider,
      Provider<UserWeatherFavoritesLocalRepository> userWeatherFavoritesLocalRepositoryProvider,
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<WeatherDataSource> wetterDataSourceProvider) {
    this.userLocalRepositoryProvider = userLocalRepositoryProvider;
    this.userWeatherFavoritesLocalRepositoryProvider = userWeatherFavoritesLocalRepositoryProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.wetterDataSourceProvider = wetterDataSourceProvider;
  }

  @Override
  public UserWeatherFavoritesRepositoryImpl get() {
    // Providers are queried left to right in constructor-parameter order; if any of them throws,
    // the remaining ones are not asked, no repository is built and the exception reaches the
    // caller of get.
    return newInstance(userLocalRepositoryProvider.get(), userWeatherFavoritesLocalRepositoryProvider.get(), weatherRepositoryProvider.get(), wetterDataSourceProvider.get());
  }

  public static UserWeatherFavoritesRepositoryImpl_Factory create(
      Provider<UserLocalRepository> userLocalRepositoryProvider,
      Provider<UserWeatherFavoritesLocalRepository> userWeatherFavoritesLocalRepositoryProvider,
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<WeatherDataSource> wetterDataSourceProvider) {
    return new UserWeatherFavoritesRepositoryImpl_Factory(userLocalRepositoryProvider, userWeatherFavoritesLocalRepositoryProvider, weatherRepositoryProvider, wetterDataSourceProvider);
  }

  /**
   * Usable without providers when the four dependencies already exist; argument order must match
   * the constructor's parameter order, and each call builds a new repository.
   */
  public static UserWeatherFavoritesRepositoryImpl newInstance(
      UserLocalRepository userLocalRepository,
      UserWeatherFavoritesLocalRepository userWeatherFavoritesLocalRepository,
      WeatherRepository weatherRepository, WeatherDataSource wetterDataSource) {
    return new UserWeatherFavoritesRepositoryImpl(userLocalRepository, userWeatherFavoritesLocalRepository, weatherRepository, wetterDataSource);
  }
}
