/*
 * Supplies IsSetupDataUpdateRequiredUseCase objects by fetching a StateDao from a wrapped provider
 * and passing it to the use case constructor.
 */
package com.brinefen.mobile.shared.weather.core.data.domain;

import com.brinefen.mobile.shared.weather.core.database.dao.StateDao;

import oq.Provider;

public final class IsSetupDataUpdateRequiredUseCase_Factory implements Provider {
  private final Provider<StateDao> stateDaoProvider;

  private IsSetupDataUpdateRequiredUseCase_Factory(Provider<StateDao> stateDaoProvider) {
    this.stateDaoProvider = stateDaoProvider;
  }

  @Override
  public IsSetupDataUpdateRequiredUseCase get() {
    // Every call builds a new use case and asks the provider for a StateDao at that moment, not
    // once at construction.
    return newInstance(stateDaoProvider.get());
  }

  public static IsSetupDataUpdateRequiredUseCase_Factory create(
      Provider<StateDao> stateDaoProvider) {
    return new IsSetupDataUpdateRequiredUseCase_Factory(stateDaoProvider);
  }

  /**
   * Skips the provider, so callers must already hold a StateDao.
   */
  public static IsSetupDataUpdateRequiredUseCase newInstance(StateDao stateDao) {
    return new IsSetupDataUpdateRequiredUseCase(stateDao);
  }
}
