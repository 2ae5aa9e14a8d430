/*
 * Each invoke builds a new kotlinx.serialization ArrayListSerializer whose element serializer is
 * MapOverlayDto's companion serializer.
 */
package mapsetting.dto;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;

public final class ConstantValueAltFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new ArrayListSerializer<>(MapOverlayDto.Companion.serializer());
    }
}
