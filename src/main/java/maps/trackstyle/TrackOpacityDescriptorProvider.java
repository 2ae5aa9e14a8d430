/*
 * Supplies, on each call to invoke, an enum serializer for TrackOpacity under a fixed serial name,
 * pairing its three constants by position with transparent, default and opaque, with no
 * annotations on any entry.
 */
package maps.trackstyle;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.EnumsKt;

public final class TrackOpacityDescriptorProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return EnumsKt.createMarkedEnumSerializer("com.brinefen.shared.maps.impl.trackstyle.dto.TrackOpacityDto", TrackOpacity.values(), new String[]{"transparent", "default", "opaque"}, new Annotation[][]{null, null, null});
    }
}
