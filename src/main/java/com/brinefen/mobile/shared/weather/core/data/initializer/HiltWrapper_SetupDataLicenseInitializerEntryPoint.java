/*
 * Extends SetupDataLicenseInitializerEntryPoint and adds no members of its own.
 */
package com.brinefen.mobile.shared.weather.core.data.initializer;

public interface HiltWrapper_SetupDataLicenseInitializerEntryPoint extends SetupDataLicenseInitializerEntryPoint {
}
