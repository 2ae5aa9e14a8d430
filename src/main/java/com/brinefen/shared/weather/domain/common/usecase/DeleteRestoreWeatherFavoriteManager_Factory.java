/*
 * Dagger factory that builds a DeleteRestoreWeatherFavoriteManager from a
 * UserWeatherFavoritesRepository provider. create wraps the provider, and each get resolves the
 * repository again and passes it through newInstance, so every call yields a new manager.
 */
package com.brinefen.shared.weather.domain.common.usecase;

import dagger.internal.Provider;

import com.brinefen.shared.weather.domain.common.repository.userWeatherFavorites.UserWeatherFavoritesRepository;


public final class DeleteRestoreWeatherFavoriteManager_Factory implements Provider {
    private final Provider<UserWeatherFavoritesRepository> userWeatherFavoritesRepositoryProvider;

    private DeleteRestoreWeatherFavoriteManager_Factory(Provider<UserWeatherFavoritesRepository> provider) {
        this.userWeatherFavoritesRepositoryProvider = provider;
    }

    public static DeleteRestoreWeatherFavoriteManager_Factory create(Provider<UserWeatherFavoritesRepository> provider) {
        return new DeleteRestoreWeatherFavoriteManager_Factory(provider);
    }

    public static DeleteRestoreWeatherFavoriteManager newInstance(UserWeatherFavoritesRepository userWeatherFavoritesRepository) {
        return new DeleteRestoreWeatherFavoriteManager(userWeatherFavoritesRepository);
    }

    @Override
    public DeleteRestoreWeatherFavoriteManager get() {
        // The repository provider is asked on every call, and whether it hands back the same
        // repository depends on that provider's own scoping.
        return newInstance(this.userWeatherFavoritesRepositoryProvider.get());
    }
}
