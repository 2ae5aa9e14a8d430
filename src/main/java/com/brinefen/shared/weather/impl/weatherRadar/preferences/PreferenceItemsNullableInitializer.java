package com.brinefen.shared.weather.impl.weatherRadar.preferences;

import state.LocalValue;

import kotlin.jvm.functions.Function0;

import migration.MigrationAction;

public final class PreferenceItemsNullableInitializer implements Function0 {
  // Selects which value invoke() produces.
  public final int variant;

  public PreferenceItemsNullableInitializer(int variant) {
    this.variant = variant;
  }

  @Override
  public final Object invoke() {
    // Variant 0 yields the show-legend default; any other variant yields null, so callers must
    // accept null.
    switch (this.variant) {
      case 0:
        return PreferenceItems.defaultWeatherRadarShowLegendItem();
      default:
        {
          // The value is read but not used; this branch yields null.
          LocalValue localValue = MigrationAction.localValue;
          return null;
        }
    }
  }
}
