package mapsetting.dto;

import kotlin.jvm.functions.Function0;

import yt.f_2;

public final class ConstantValueAltFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new f_2<>(MapOverlayDto.MapOverlayDtoSerializer.instance);
    }
}
