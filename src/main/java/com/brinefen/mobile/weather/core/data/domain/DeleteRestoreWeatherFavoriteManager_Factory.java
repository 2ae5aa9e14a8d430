/*
 * Wires a UserWeatherFavoritesRepository into a new DeleteRestoreWeatherFavoriteManager. The
 * factory keeps only a c_2 source for the repository and asks it on each get(), so the manager
 * receives whatever that source returns at call time. create() accepts the source either as c_2 or
 * as a_2, and an a_2 is passed through d_2.a first.
 */
package com.brinefen.mobile.weather.core.data.domain;

import Va.c_2;
import Va.d_2;

import Xa.a_2;

import com.brinefen.mobile.weather.core.data.repository.userWeatherFavorites.UserWeatherFavoritesRepository;

public final class DeleteRestoreWeatherFavoriteManager_Factory implements c_2<DeleteRestoreWeatherFavoriteManager> {
  private final c_2<UserWeatherFavoritesRepository> userWeatherFavoritesRepositoryProvider;

  public DeleteRestoreWeatherFavoriteManager_Factory(
      c_2<UserWeatherFavoritesRepository> userWeatherFavoritesRepositoryProvider) {
    this.userWeatherFavoritesRepositoryProvider = userWeatherFavoritesRepositoryProvider;
  }

  @Override
  public DeleteRestoreWeatherFavoriteManager get() {
    // Building the factory never calls the provider. The lookup happens here, once for each
    // manager created.
    return newInstance(userWeatherFavoritesRepositoryProvider.get());
  }

  public static DeleteRestoreWeatherFavoriteManager_Factory create(
      c_2<UserWeatherFavoritesRepository> userWeatherFavoritesRepositoryProvider) {
    return new DeleteRestoreWeatherFavoriteManager_Factory(userWeatherFavoritesRepositoryProvider);
  }

  public static DeleteRestoreWeatherFavoriteManager_Factory create(
      a_2<UserWeatherFavoritesRepository> userWeatherFavoritesRepositoryProvider) {
    return new DeleteRestoreWeatherFavoriteManager_Factory(d_2.a(userWeatherFavoritesRepositoryProvider));
  }

  public static DeleteRestoreWeatherFavoriteManager newInstance(
      UserWeatherFavoritesRepository userWeatherFavoritesRepository) {
    return new DeleteRestoreWeatherFavoriteManager(userWeatherFavoritesRepository);
  }
}
