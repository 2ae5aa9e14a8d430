/*
 * Builds ReorderWeatherFavoriteUseCase objects around a UserWeatherFavoritesRepository. The
 * factory holds only a c_2 source for the repository. Each get() asks that source and passes the
 * result through newInstance into the use case's constructor, so no repository is touched while
 * the factory is being created.
 */
package com.brinefen.mobile.weather.core.data.domain;

import Va.c_2;
import Va.d_2;

import Xa.a_2;

import com.brinefen.mobile.weather.core.data.repository.userWeatherFavorites.UserWeatherFavoritesRepository;

public final class ReorderWeatherFavoriteUseCase_Factory implements c_2<ReorderWeatherFavoriteUseCase> {
  private final c_2<UserWeatherFavoritesRepository> userWeatherFavoritesRepositoryProvider;

  public ReorderWeatherFavoriteUseCase_Factory(
      c_2<UserWeatherFavoritesRepository> userWeatherFavoritesRepositoryProvider) {
    this.userWeatherFavoritesRepositoryProvider = userWeatherFavoritesRepositoryProvider;
  }

  @Override
  public ReorderWeatherFavoriteUseCase get() {
    // Builds a fresh use case on each call, using the repository the source returns at that
    // moment.
    return newInstance(userWeatherFavoritesRepositoryProvider.get());
  }

  public static ReorderWeatherFavoriteUseCase_Factory create(
      c_2<UserWeatherFavoritesRepository> userWeatherFavoritesRepositoryProvider) {
    return new ReorderWeatherFavoriteUseCase_Factory(userWeatherFavoritesRepositoryProvider);
  }

  public static ReorderWeatherFavoriteUseCase_Factory create(
      a_2<UserWeatherFavoritesRepository> userWeatherFavoritesRepositoryProvider) {
    // The a_2 input is adapted by d_2.a, so both create overloads end at the same constructor.
    return new ReorderWeatherFavoriteUseCase_Factory(d_2.a(userWeatherFavoritesRepositoryProvider));
  }

  public static ReorderWeatherFavoriteUseCase newInstance(
      UserWeatherFavoritesRepository userWeatherFavoritesRepository) {
    return new ReorderWeatherFavoriteUseCase(userWeatherFavoritesRepository);
  }
}
