/*
 * Builds ToggleWeatherFavoriteUseCase objects around a UserWeatherFavoritesRepository, the same
 * dependency the reorder and delete-restore factories in this package take. create() stores the
 * provider, and get() resolves it on each call.
 */
package com.brinefen.mobile.shared.weather.core.data.domain;

import com.brinefen.mobile.shared.weather.core.data.repository.userWeatherFavorites.UserWeatherFavoritesRepository;

import tq.Provider;

public final class ToggleWeatherFavoriteUseCase_Factory implements Provider<ToggleWeatherFavoriteUseCase> {
  private final Provider<UserWeatherFavoritesRepository> userWeatherFavoritesRepositoryProvider;

  private ToggleWeatherFavoriteUseCase_Factory(
      Provider<UserWeatherFavoritesRepository> userWeatherFavoritesRepositoryProvider) {
    this.userWeatherFavoritesRepositoryProvider = userWeatherFavoritesRepositoryProvider;
  }

  @Override
  public ToggleWeatherFavoriteUseCase get() {
    // A new use case comes back each time; whether they share a repository is decided by the
    // provider.
    return newInstance(userWeatherFavoritesRepositoryProvider.get());
  }

  public static ToggleWeatherFavoriteUseCase_Factory create(
      Provider<UserWeatherFavoritesRepository> userWeatherFavoritesRepositoryProvider) {
    return new ToggleWeatherFavoriteUseCase_Factory(userWeatherFavoritesRepositoryProvider);
  }

  public static ToggleWeatherFavoriteUseCase newInstance(
      UserWeatherFavoritesRepository userWeatherFavoritesRepository) {
    return new ToggleWeatherFavoriteUseCase(userWeatherFavoritesRepository);
  }
}
