/*
 * Dagger factory for ToggleWeatherFavoriteUseCase: create stores the repository provider, and get
 * resolves it and hands the repository to newInstance, which calls the constructor directly.
 */
package com.brinefen.shared.weather.domain.common.usecase;

import dagger.internal.Provider;

import com.brinefen.shared.weather.domain.common.repository.userWeatherFavorites.UserWeatherFavoritesRepository;


public final class ToggleWeatherFavoriteUseCase_Factory implements Provider {
    private final Provider<UserWeatherFavoritesRepository> userWeatherFavoritesRepositoryProvider;

    private ToggleWeatherFavoriteUseCase_Factory(Provider<UserWeatherFavoritesRepository> provider) {
        this.userWeatherFavoritesRepositoryProvider = provider;
    }

    public static ToggleWeatherFavoriteUseCase_Factory create(Provider<UserWeatherFavoritesRepository> provider) {
        return new ToggleWeatherFavoriteUseCase_Factory(provider);
    }

    /**
     * This method is static and holds no provider state, so a caller can build the use case
     * directly from a repository it already holds.
     */
    public static ToggleWeatherFavoriteUseCase newInstance(UserWeatherFavoritesRepository userWeatherFavoritesRepository) {
        return new ToggleWeatherFavoriteUseCase(userWeatherFavoritesRepository);
    }

    @Override
    public ToggleWeatherFavoriteUseCase get() {
        return newInstance(this.userWeatherFavoritesRepositoryProvider.get());
    }
}
