/*
 * Assembles UserRepositoryImpl from a local and a remote user repository, both given as
 * interfaces. get() resolves the local one first, then the remote one, and passes the pair to
 * newInstance. The factory holds no instances itself, so each call builds a new repository over
 * whatever the two providers return at that moment.
 */
package com.brinefen.mobile.weather.core.data.repository.user;

import di.InstanceProvider;
import di.ProviderHelper;

import injection.InjectProvider;

public final class UserRepositoryImpl_Factory implements InstanceProvider<UserRepositoryImpl> {
  private final InstanceProvider<UserLocalRepository> userLocalRepositoryProvider;

  private final InstanceProvider<UserRemoteRepository> userRemoteRepositoryProvider;

  /**
   * The parameter order, local then remote, is the same in the constructor, both create overloads
   * and newInstance.
   */
  public UserRepositoryImpl_Factory(InstanceProvider<UserLocalRepository> userLocalRepositoryProvider,
      InstanceProvider<UserRemoteRepository> userRemoteRepositoryProvider) {
    this.userLocalRepositoryProvider = userLocalRepositoryProvider;
    this.userRemoteRepositoryProvider = userRemoteRepositoryProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    return newInstance(userLocalRepositoryProvider.get(), userRemoteRepositoryProvider.get());
  }

  public static UserRepositoryImpl_Factory create(
      InstanceProvider<UserLocalRepository> userLocalRepositoryProvider,
      InstanceProvider<UserRemoteRepository> userRemoteRepositoryProvider) {
    return new UserRepositoryImpl_Factory(userLocalRepositoryProvider, userRemoteRepositoryProvider);
  }

  public static UserRepositoryImpl_Factory create(
      InjectProvider<UserLocalRepository> userLocalRepositoryProvider,
      InjectProvider<UserRemoteRepository> userRemoteRepositoryProvider) {
    // Both adapted providers are built here, but neither is asked for a value until get() runs.
    return new UserRepositoryImpl_Factory(ProviderHelper.asDaggerProvider(userLocalRepositoryProvider), ProviderHelper.asDaggerProvider(userRemoteRepositoryProvider));
  }

  public static UserRepositoryImpl newInstance(UserLocalRepository userLocalRepository,
      UserRemoteRepository userRemoteRepository) {
    return new UserRepositoryImpl(userLocalRepository, userRemoteRepository);
  }
}
