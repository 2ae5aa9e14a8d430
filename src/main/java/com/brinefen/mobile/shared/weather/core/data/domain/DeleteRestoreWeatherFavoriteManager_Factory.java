/*
 * Builds DeleteRestoreWeatherFavoriteManager objects from a provider of
 * UserWeatherFavoritesRepository. create() wraps the provider in a new factory, and each get()
 * asks it for a repository and passes that to newInstance(), which calls the constructor.
 */
package com.brinefen.mobile.shared.weather.core.data.domain;

import com.brinefen.mobile.shared.weather.core.data.repository.userWeatherFavorites.UserWeatherFavoritesRepository;

import tq.Provider;

public final class DeleteRestoreWeatherFavoriteManager_Factory implements Provider<DeleteRestoreWeatherFavoriteManager> {
  private final Provider<UserWeatherFavoritesRepository> userWeatherFavoritesRepositoryProvider;

  private DeleteRestoreWeatherFavoriteManager_Factory(
      Provider<UserWeatherFavoritesRepository> userWeatherFavoritesRepositoryProvider) {
    this.userWeatherFavoritesRepositoryProvider = userWeatherFavoritesRepositoryProvider;
  }

  @Override
  public DeleteRestoreWeatherFavoriteManager get() {
    // The repository is fetched when get() runs, not when the factory is made, so each manager
    // gets whatever the provider returns at that moment.
    return newInstance(userWeatherFavoritesRepositoryProvider.get());
  }

  public static DeleteRestoreWeatherFavoriteManager_Factory create(
      Provider<UserWeatherFavoritesRepository> userWeatherFavoritesRepositoryProvider) {
    return new DeleteRestoreWeatherFavoriteManager_Factory(userWeatherFavoritesRepositoryProvider);
  }

  public static DeleteRestoreWeatherFavoriteManager newInstance(
      UserWeatherFavoritesRepository userWeatherFavoritesRepository) {
    return new DeleteRestoreWeatherFavoriteManager(userWeatherFavoritesRepository);
  }
}
