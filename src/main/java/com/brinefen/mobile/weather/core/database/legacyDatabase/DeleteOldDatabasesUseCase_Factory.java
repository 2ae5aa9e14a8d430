/*
 * Supplies DeleteOldDatabasesUseCase instances for injection, each built from a Context taken from
 * the provider at that moment; get() and the static newInstance share one construction path, so
 * create() is only needed when a provider must be wrapped.
 */
package com.brinefen.mobile.weather.core.database.legacyDatabase;

import android.content.Context;

import injection.Factory;

import inject.Provider;

public final class DeleteOldDatabasesUseCase_Factory implements Factory<DeleteOldDatabasesUseCase> {
  private final Provider<Context> contextProvider;

  public DeleteOldDatabasesUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DeleteOldDatabasesUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static DeleteOldDatabasesUseCase_Factory create(Provider<Context> contextProvider) {
    return new DeleteOldDatabasesUseCase_Factory(contextProvider);
  }

  public static DeleteOldDatabasesUseCase newInstance(Context context) {
    return new DeleteOldDatabasesUseCase(context);
  }
}
