/*
 * Lazy supplier that returns Austria's serializer, fetched from its companion on every call.
 */
package inca.radar;

import com.brinefen.shared.weather.impl.incaRadar.model.network.legacyApi.Austria;

import kotlin.jvm.functions.Function0;

public final class AustriaLoader implements Function0 {
    @Override
    public final Object invoke() {
        return Austria.Companion.serializer();
    }
}
