package app.maps.ui;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import maps.trackstyle.TrackWidth;

import runtime.StateFactory;

import serialization.EnumSerializers;
import serialization.ListSerializer;
import serialization.StringSerializer;

public final class DefaultValueSupplier implements Function0 {
    public final int kind;

    public DefaultValueSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 yields a fresh false state per call, so every invocation gets an independent
            // holder.
            case 0:
                return StateFactory.mutableStateOf(Boolean.FALSE);
            case 1:
                // The three serial names must stay in the same order as TrackWidth.values(), since
                // they are matched by position.
                return EnumSerializers.enumSerializer("com.brinefen.shared.maps.impl.trackstyle.dto.TrackWidthDto", TrackWidth.values(),
                        new String[]{"small", "default", "large"}, new Annotation[][]{null, null, null});
            // Any kind other than 0 or 1 returns a string list serializer.
            default:
                return new ListSerializer<>(StringSerializer.INSTANCE);
        }
    }
}
