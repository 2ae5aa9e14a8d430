/*
 * Creates UserWeatherFavoritesRepositoryImpl from three dependencies: a UserLocalRepository, this
 * package's UserWeatherFavoritesLocalRepository and a WeatherRepository. Every path leads to
 * newInstance: get() pulls one value from each stored provider, the InjectProvider create overload
 * first adapts all three, and the InstanceProvider overload passes them through unchanged. Because
 * only providers are stored, building this factory constructs none of the three repositories; they
 * are obtained only when get() runs.
 */
package com.brinefen.mobile.weather.core.data.repository.userWeatherFavorites;

import di.InstanceProvider;
import di.ProviderHelper;

import injection.InjectProvider;

import com.brinefen.mobile.weather.core.data.repository.user.UserLocalRepository;
import com.brinefen.mobile.weather.core.data.repository.weather.WeatherRepository;

public final class UserWeatherFavoritesRepositoryImpl_Factory implements InstanceProvider<UserWeatherFavoritesRepositoryImpl> {
  /**
   * Whether this repository and others receive the same UserLocalRepository is decided by the
   * provider passed in, not here.
   */
  private final InstanceProvider<UserLocalRepository> userLocalRepositoryProvider;

  private final InstanceProvider<UserWeatherFavoritesLocalRepository> userWeatherFavoritesLocalRepositoryProvider;

  private final InstanceProvider<WeatherRepository> weatherRepositoryProvider;

  public UserWeatherFavoritesRepositoryImpl_Factory(
      InstanceProvider<UserLocalRepository> userLocalRepositoryProvider,
      InstanceProvider<UserWeatherFavoritesLocalRepository> userWeatherFavoritesLocalRepositoryProvider,
      InstanceProvider<WeatherRepository> weatherRepositoryProvider) {
    this.userLocalRepositoryProvider = userLocalRepositoryProvider;
    this.userWeatherFavoritesLocalRepositoryProvider = userWeatherFavoritesLocalRepositoryProvider;
    this.weatherRepositoryProvider = weatherRepositoryProvider;
  }

  @Override
  public UserWeatherFavoritesRepositoryImpl get() {
    // Arguments are evaluated left to right: user local repository, then favorites local
    // repository, then weather repository. If an earlier provider throws, the later ones are never
    // called and no repository is built.
    return newInstance(userLocalRepositoryProvider.get(), userWeatherFavoritesLocalRepositoryProvider.get(), weatherRepositoryProvider.get());
  }

  public static UserWeatherFavoritesRepositoryImpl_Factory create(
      InstanceProvider<UserLocalRepository> userLocalRepositoryProvider,
      InstanceProvider<UserWeatherFavoritesLocalRepository> userWeatherFavoritesLocalRepositoryProvider,
      InstanceProvider<WeatherRepository> weatherRepositoryProvider) {
    return new UserWeatherFavoritesRepositoryImpl_Factory(userLocalRepositoryProvider, userWeatherFavoritesLocalRepositoryProvider, weatherRepositoryProvider);
  }

  public static UserWeatherFavoritesRepositoryImpl_Factory create(
      InjectProvider<UserLocalRepository> userLocalRepositoryProvider,
      InjectProvider<UserWeatherFavoritesLocalRepository> userWeatherFavoritesLocalRepositoryProvider,
      InjectProvider<WeatherRepository> weatherRepositoryProvider) {
    // Each of the three InjectProviders is adapted in the same position it takes in the
    // constructor.
    return new UserWeatherFavoritesRepositoryImpl_Factory(ProviderHelper.asDaggerProvider(userLocalRepositoryProvider), ProviderHelper.asDaggerProvider(userWeatherFavoritesLocalRepositoryProvider), ProviderHelper.asDaggerProvider(weatherRepositoryProvider));
  }

  public static UserWeatherFavoritesRepositoryImpl newInstance(
      UserLocalRepository userLocalRepository,
      UserWeatherFavoritesLocalRepository userWeatherFavoritesLocalRepository,
      WeatherRepository weatherRepository) {
    return new UserWeatherFavoritesRepositoryImpl(userLocalRepository, userWeatherFavoritesLocalRepository, weatherRepository);
  }
}
