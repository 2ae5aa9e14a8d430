/*
 * Supplies one of two values by the kind given at construction: an enum serializer covering every
 * PrecipitationType constant, or the no-op advertisement tracker from
 * AdvertisementTrackingDefaults.
 */
package app.weather.precipitation;

import app.advertisement2.AdvertisementTrackingDefaults;

import com.brinefen.shared.weather.ui.precipitation.navigation.PrecipitationType;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.EnumsKt;

public final class PrecipitationTypeDefaults implements Function0 {
    public final int kind;

    public PrecipitationTypeDefaults(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 builds a new serializer on each call from values(), which returns the constants
        // in declaration order; every other kind returns the tracker.
        switch (this.kind) {
            case 0:
                return EnumsKt.createSimpleEnumSerializer("com.brinefen.shared.weather.ui.precipitation.navigation.PrecipitationType", PrecipitationType.values());
            default:
                return AdvertisementTrackingDefaults.INSTANCE.getNoOpTracker();
        }
    }
}
