/*
 * Supplies, on each call to invoke, an enum serializer for TrackColor under a fixed serial name,
 * pairing its five constants by position with blue, magenta, yellow, red and turquoise, with no
 * annotations on any entry.
 */
package maps.trackstyle;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.EnumsKt;

public final class TrackColorDescriptorProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return EnumsKt.createMarkedEnumSerializer("com.brinefen.shared.maps.impl.trackstyle.dto.TrackColorDto", TrackColor.values(), new String[]{"blue", "magenta", "yellow", "red", "turquoise"}, new Annotation[][]{null, null, null, null, null});
    }
}
