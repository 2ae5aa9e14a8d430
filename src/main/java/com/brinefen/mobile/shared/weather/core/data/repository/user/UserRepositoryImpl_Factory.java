/*
 * Builds UserRepositoryImpl from a local and a remote user repository source. create stores both.
 * Each get() reads the local source, then the remote one, and newInstance passes them to the
 * constructor in that order.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.user;

import tq.c_2;

public final class UserRepositoryImpl_Factory implements c_2<UserRepositoryImpl> {
  /**
   * Both source fields are typed by the general repository names, not by the Impl or Imp classes
   * built elsewhere.
   */
  private final c_2<UserLocalRepository> userLocalRepositoryProvider;

  private final c_2<UserRemoteRepository> userRemoteRepositoryProvider;

  private UserRepositoryImpl_Factory(c_2<UserLocalRepository> userLocalRepositoryProvider,
      c_2<UserRemoteRepository> userRemoteRepositoryProvider) {
    this.userLocalRepositoryProvider = userLocalRepositoryProvider;
    this.userRemoteRepositoryProvider = userRemoteRepositoryProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Each call builds a new UserRepositoryImpl; if the local source's get() throws, the remote
    // source is not read.
    return newInstance(userLocalRepositoryProvider.get(), userRemoteRepositoryProvider.get());
  }

  public static UserRepositoryImpl_Factory create(
      c_2<UserLocalRepository> userLocalRepositoryProvider,
      c_2<UserRemoteRepository> userRemoteRepositoryProvider) {
    return new UserRepositoryImpl_Factory(userLocalRepositoryProvider, userRemoteRepositoryProvider);
  }

  public static UserRepositoryImpl newInstance(UserLocalRepository userLocalRepository,
      UserRemoteRepository userRemoteRepository) {
    return new UserRepositoryImpl(userLocalRepository, userRemoteRepository);
  }
}
