/*
 * Produces a FirebaseRemoteConfigRepositoryImpl whose only constructor argument is a String
 * obtained from the source passed in at construction.
 */
package com.brinefen.mobile.shared.weather.core.data.repository.firebase;

import Kb.c_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseRemoteConfigRepositoryImpl_Factory implements c_2 {
  private final c_2<String> signingKeyFallbackProvider;

  public FirebaseRemoteConfigRepositoryImpl_Factory(c_2<String> signingKeyFallbackProvider) {
    this.signingKeyFallbackProvider = signingKeyFallbackProvider;
  }

  @Override
  public FirebaseRemoteConfigRepositoryImpl get() {
    // The String is read from its source again on every get(), so each repository receives the
    // value returned by that particular call.
    return newInstance(signingKeyFallbackProvider.get());
  }

  public static FirebaseRemoteConfigRepositoryImpl_Factory create(
      c_2<String> signingKeyFallbackProvider) {
    return new FirebaseRemoteConfigRepositoryImpl_Factory(signingKeyFallbackProvider);
  }

  public static FirebaseRemoteConfigRepositoryImpl newInstance(String signingKeyFallback) {
    return new FirebaseRemoteConfigRepositoryImpl(signingKeyFallback);
  }
}
