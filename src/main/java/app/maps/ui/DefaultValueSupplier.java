/*
 * Supplier whose output depends on an integer kind fixed at construction: a fresh snapshot state
 * holding false, an enum serializer for track widths, or a serializer for lists of strings.
 */
package app.maps.ui;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import maps.trackstyle.TrackWidth;

import androidx.compose.runtime.SnapshotStateKt;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.StringSerializer;

public final class DefaultValueSupplier implements Function0 {
    public final int kind;

    public DefaultValueSupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 and 1 are matched explicitly, so any other kind, negative numbers included,
        // yields the string-list serializer.
        switch (this.kind) {
            case 0:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                // The three serial names and three null annotation slots are matched by position
                // to TrackWidth.values(), so they must follow the enum's declaration order and
                // count.
                return EnumsKt.createMarkedEnumSerializer("com.brinefen.shared.maps.impl.trackstyle.dto.TrackWidthDto", TrackWidth.values(),
                        new String[]{"small", "default", "large"}, new Annotation[][]{null, null, null});
            default:
                return new ArrayListSerializer<>(StringSerializer.INSTANCE);
        }
    }
}
