/*
 * Builds a BrinefenDatabase from a Context. get reads the Context from the stored provider on each
 * call and passes it to the static providesBrinefenDatabase, which gets the database from
 * DatabaseModule.INSTANCE and passes it through t0_2.d before returning it.
 */
package com.brinefen.mobile.weather.core.database;

import android.content.Context;

import b.t0_2;

import mk.b_2;

import ok.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseModule_ProvidesBrinefenDatabaseFactory implements b_2<BrinefenDatabase> {
  private final a_2<Context> contextProvider;

  public DatabaseModule_ProvidesBrinefenDatabaseFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BrinefenDatabase get() {
    // A new Context is read from the provider on each call, so this factory holds no database of
    // its own.
    return providesBrinefenDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvidesBrinefenDatabaseFactory create(
      a_2<Context> contextProvider) {
    return new DatabaseModule_ProvidesBrinefenDatabaseFactory(contextProvider);
  }

  public static BrinefenDatabase providesBrinefenDatabase(Context context) {
    BrinefenDatabase database = DatabaseModule.INSTANCE.providesBrinefenDatabase(context);
    t0_2.d(database);
    return database;
  }
}
