/*
 * Supplier whose kind picks the result: kind 0 returns IncaDto.createElementSerializer(), any
 * other kind returns Unit, so only kind 0 yields a serializer.
 */
package inca.radar;

import com.brinefen.shared.weather.impl.incaRadar.model.network.legacyApi.IncaDto;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IncaDtoTask implements Function0 {
    public final int kind;

    public IncaDtoTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return IncaDto.createElementSerializer();
            default:
                return Unit.INSTANCE;
        }
    }
}
