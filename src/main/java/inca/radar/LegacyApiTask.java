/*
 * Supplier that, for kind 0, builds a list serializer around IncaPrecipitationMapDto's serializer;
 * kind 1 and every other value return Unit.
 */
package inca.radar;

import com.brinefen.shared.weather.impl.incaRadar.model.network.legacyApi.IncaPrecipitationMapDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class LegacyApiTask implements Function0 {
    public final int kind;

    public LegacyApiTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // A new list serializer is built on every call; nothing is cached.
                return new ArrayListSerializer(IncaPrecipitationMapDto.Companion.serializer());
            default:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
        }
    }
}
