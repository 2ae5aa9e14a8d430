/*
 * Builds UserRepositoryImpl by joining a local and a remote user repository. Both are requested
 * through interface-typed providers, so this factory never names an implementation. get() resolves
 * local then remote and passes them through newInstance to the constructor.
 */
package com.brinefen.shared.weather.impl.common.data.repository.user;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserRepositoryImpl_Factory implements Provider<UserRepositoryImpl> {
  private final Provider<UserLocalRepository> userLocalRepositoryProvider;

  private final Provider<UserRemoteRepository> userRemoteRepositoryProvider;

  private UserRepositoryImpl_Factory(Provider<UserLocalRepository> userLocalRepositoryProvider,
      Provider<UserRemoteRepository> userRemoteRepositoryProvider) {
    this.userLocalRepositoryProvider = userLocalRepositoryProvider;
    this.userRemoteRepositoryProvider = userRemoteRepositoryProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Both providers are queried on every call, local first. If either one fails, no repository is
    // built at all.
    return newInstance(userLocalRepositoryProvider.get(), userRemoteRepositoryProvider.get());
  }

  public static UserRepositoryImpl_Factory create(
      Provider<UserLocalRepository> userLocalRepositoryProvider,
      Provider<UserRemoteRepository> userRemoteRepositoryProvider) {
    return new UserRepositoryImpl_Factory(userLocalRepositoryProvider, userRemoteRepositoryProvider);
  }

  public static UserRepositoryImpl newInstance(UserLocalRepository userLocalRepository,
      UserRemoteRepository userRemoteRepository) {
    return new UserRepositoryImpl(userLocalRepository, userRemoteRepository);
  }
}
