/*
 * Returns one of four results from its single invoke, chosen by the index fixed at construction: a
 * ProviderRegistry from an empty AuxiliaryServiceProvider list, a legacy weather-updated-at
 * preference item, Unit, or null.
 */
package app.imaging;

import com.brinefen.shared.weather.impl.common.datastore.PreferenceItems;

import h1.b5_2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServiceLoaderFallbackSupplier implements Function0 {

    public final int index;

    public ServiceLoaderFallbackSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                Iterator iterator;
                try {
                    iterator = Arrays.asList(new AuxiliaryServiceProvider[0]).iterator();
                } catch (Throwable e) {
                    // Any failure while building the iterator is rethrown as
                    // ServiceConfigurationError, with the original as its cause.
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return ProviderRegistry.create(ys.u_2.h(ys.q_2.b(iterator)));
            }
            case 1:
                return PreferenceItems.createLegacyWeatherUpdatedAt();
            case 2:
                return Unit.INSTANCE;
            default: {
                // Any other index, negatives included, reads u1.j_2.a and returns null.
                b5_2 local = u1.j_2.a;
                return null;
            }
        }
    }
}
