/*
 * Supplier whose kind picks the result: kind 0 returns IncaDto.createSerializer(), any other kind
 * returns Unit, so callers wanting a serializer must build it with kind 0.
 */
package inca.radar;

import com.brinefen.shared.weather.impl.incaRadar.model.network.legacyApi.IncaDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IncaDtoFallbackTask implements Function0 {
    public final int kind;

    public IncaDtoFallbackTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return IncaDto.createSerializer();
            default:
                return Unit.INSTANCE;
        }
    }
}
