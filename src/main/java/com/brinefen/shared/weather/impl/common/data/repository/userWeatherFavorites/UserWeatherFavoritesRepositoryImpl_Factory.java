/*
 * Supplies UserWeatherFavoritesRepositoryImpl instances through Dagger's Provider interface.
 * create stores four providers: the user local repository, the favorites local repository, the
 * weather repository and the WetterDataSource. Each get() pulls one value from every provider and
 * hands them to newInstance, which calls the repository constructor in that same order.
 * newInstance can also be called directly with dependencies already in hand, skipping the
 * providers.
 */
package com.brinefen.shared.weather.impl.common.data.repository.userWeatherFavorites;

import dagger.internal.Provider;

import com.brinefen.shared.weather.domain.common.datastore.WetterDataSource;
import com.brinefen.shared.weather.domain.common.repository.weather.WeatherRepository;
import com.brinefen.shared.weather.impl.common.data.repository.user.UserLocalRepository;


public final class UserWeatherFavoritesRepositoryImpl_Factory implements Provider {
  private final Provider<UserLocalRepository> userLocalRepositoryProvider;

  private final Provider<UserWeatherFavoritesLocalRepository> userWeatherFavoritesLocalRepositoryProvider;

  private final Provider<WeatherRepository> weatherRepositoryProvider;

  private final Provider<WetterDataSource> wetterDataSourceProvider;

  /**
   * Private, so create is the only way to build the factory; providers are stored unchecked, and a
   * null one fails only when get() runs.
   */
  private UserWeatherFavoritesRepositoryImpl_Factory(
      Provider<UserLocalRepository> userLocalRepositoryProvider,
      Provider<UserWeatherFavoritesLocalRepository> userWeatherFavoritesLocalRepositoryProvider,
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<WetterDataSource> wetterDataSourceProvider) {
    this.userLocalRepositoryProvider = userLocalRepositoryProvider;
    this.userWeatherFavoritesLocalRepositoryProvider = userWeatherFavoritesLocalRepositoryProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
    this.wetterDataSourceProvider = wetterDataSourceProvider;
  }

  @Override
  public UserWeatherFavoritesRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in field order. Each
    // call yields a new repository object.
    return newInstance(userLocalRepositoryProvider.get(), userWeatherFavoritesLocalRepositoryProvider.get(), weatherRepositoryProvider.get(), wetterDataSourceProvider.get());
  }

  public static UserWeatherFavoritesRepositoryImpl_Factory create(
      Provider<UserLocalRepository> userLocalRepositoryProvider,
      Provider<UserWeatherFavoritesLocalRepository> userWeatherFavoritesLocalRepositoryProvider,
      Provider<WeatherRepository> weatherRepositoryProvider,
      Provider<WetterDataSource> wetterDataSourceProvider) {
    return new UserWeatherFavoritesRepositoryImpl_Factory(userLocalRepositoryProvider, userWeatherFavoritesLocalRepositoryProvider, weatherRepositoryProvider, wetterDataSourceProvider);
  }

  /**
   * The argument order matches the repository constructor's parameters, and get() relies on the
   * same order.
   */
  public static UserWeatherFavoritesRepositoryImpl newInstance(
      UserLocalRepository userLocalRepository,
      UserWeatherFavoritesLocalRepository userWeatherFavoritesLocalRepository,
      WeatherRepository weatherRepository, WetterDataSource wetterDataSource) {
    return new UserWeatherFavoritesRepositoryImpl(userLocalRepository, userWeatherFavoritesLocalRepository, weatherRepository, wetterDataSource);
  }
}
