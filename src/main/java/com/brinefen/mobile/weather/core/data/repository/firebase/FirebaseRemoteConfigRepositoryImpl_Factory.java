/*
 * Creates FirebaseRemoteConfigRepositoryImpl instances that need no inputs. create hands back one
 * shared factory object, while get still builds a new repository on each call.
 */
package com.brinefen.mobile.weather.core.data.repository.firebase;

import Va.c_2;

public final class FirebaseRemoteConfigRepositoryImpl_Factory implements c_2<FirebaseRemoteConfigRepositoryImpl> {
  @Override
  public FirebaseRemoteConfigRepositoryImpl get() {
    return newInstance();
  }

  public static FirebaseRemoteConfigRepositoryImpl_Factory create() {
    // Returns the holder's single instance; the holder class is only initialised on first access.
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRemoteConfigRepositoryImpl newInstance() {
    return new FirebaseRemoteConfigRepositoryImpl();
  }

  public static final class InstanceHolder {
    static final FirebaseRemoteConfigRepositoryImpl_Factory INSTANCE = new FirebaseRemoteConfigRepositoryImpl_Factory();

    private InstanceHolder() {}
  }
}
