/*
 * Returns one of four results from its single invoke, chosen by the index fixed at construction: a
 * ProviderRegistry holding one BundledServiceProvider, a radar play-speed preference item, n4_2.f
 * applied to false, or Unit.
 */
package app.imaging;

import app.provider.BundledServiceProvider;

import com.brinefen.shared.weather.impl.common.datastore.PreferenceItems;

import h1.n4_2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServiceLoaderSupplier implements Function0 {

    public final int index;

    public ServiceLoaderSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                Iterator iterator;
                try {
                    // Each index-0 call creates a new BundledServiceProvider, so every registry
                    // gets its own instance.
                    iterator = Arrays.asList(new ServiceProvider[]{new BundledServiceProvider()}).iterator();
                } catch (Throwable e) {
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return ProviderRegistry.create(ys.u_2.h(ys.q_2.b(iterator)));
            }
            case 1:
                return PreferenceItems.createWeatherRadarPlaySpeedItem();
            case 2:
                return n4_2.f(Boolean.FALSE);
            // Any index other than 0, 1 or 2 returns Unit.
            default:
                return Unit.INSTANCE;
        }
    }
}
