package com.brinefen.shared.weather.impl.common.data.repository.user;

import provision.InstanceProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserRepositoryImpl_Factory implements InstanceProvider<UserRepositoryImpl> {
  // Both dependencies are interfaces, so the local and remote implementations are chosen by their
  // bindings.
  private final InstanceProvider<UserLocalRepository> userLocalRepositoryProvider;

  private final InstanceProvider<UserRemoteRepository> userRemoteRepositoryProvider;

  private UserRepositoryImpl_Factory(InstanceProvider<UserLocalRepository> userLocalRepositoryProvider,
      InstanceProvider<UserRemoteRepository> userRemoteRepositoryProvider) {
    this.userLocalRepositoryProvider = userLocalRepositoryProvider;
    this.userRemoteRepositoryProvider = userRemoteRepositoryProvider;
  }

  // Creates a new repository on each call, passing local first and remote second as the
  // constructor expects.
  @Override
  public UserRepositoryImpl get() {
    return newInstance(userLocalRepositoryProvider.get(), userRemoteRepositoryProvider.get());
  }

  public static UserRepositoryImpl_Factory create(
      InstanceProvider<UserLocalRepository> userLocalRepositoryProvider,
      InstanceProvider<UserRemoteRepository> userRemoteRepositoryProvider) {
    return new UserRepositoryImpl_Factory(userLocalRepositoryProvider, userRemoteRepositoryProvider);
  }

  public static UserRepositoryImpl newInstance(UserLocalRepository userLocalRepository,
      UserRemoteRepository userRemoteRepository) {
    return new UserRepositoryImpl(userLocalRepository, userRemoteRepository);
  }
}
