/*
 * Builds ReorderWeatherFavoriteUseCase objects around a UserWeatherFavoritesRepository. create()
 * stores the repository provider, and each get() resolves it and calls newInstance().
 */
package com.brinefen.mobile.shared.weather.core.data.domain;

import com.brinefen.mobile.shared.weather.core.data.repository.userWeatherFavorites.UserWeatherFavoritesRepository;

import tq.Provider;

public final class ReorderWeatherFavoriteUseCase_Factory implements Provider<ReorderWeatherFavoriteUseCase> {
  private final Provider<UserWeatherFavoritesRepository> userWeatherFavoritesRepositoryProvider;

  private ReorderWeatherFavoriteUseCase_Factory(
      Provider<UserWeatherFavoritesRepository> userWeatherFavoritesRepositoryProvider) {
    this.userWeatherFavoritesRepositoryProvider = userWeatherFavoritesRepositoryProvider;
  }

  @Override
  public ReorderWeatherFavoriteUseCase get() {
    // Each call creates a separate use case; whether they share one repository depends only on
    // what the provider returns.
    return newInstance(userWeatherFavoritesRepositoryProvider.get());
  }

  public static ReorderWeatherFavoriteUseCase_Factory create(
      Provider<UserWeatherFavoritesRepository> userWeatherFavoritesRepositoryProvider) {
    return new ReorderWeatherFavoriteUseCase_Factory(userWeatherFavoritesRepositoryProvider);
  }

  /**
   * Builds the use case from an already resolved repository, skipping any provider.
   */
  public static ReorderWeatherFavoriteUseCase newInstance(
      UserWeatherFavoritesRepository userWeatherFavoritesRepository) {
    return new ReorderWeatherFavoriteUseCase(userWeatherFavoritesRepository);
  }
}
