/*
 * Marker interface extending SetupDataLicenseInitializerEntryPoint and adding no members.
 */
package com.brinefen.shared.weather.impl.common.data.initializer;

public interface HiltWrapper_SetupDataLicenseInitializerEntryPoint extends SetupDataLicenseInitializerEntryPoint {
  
}
