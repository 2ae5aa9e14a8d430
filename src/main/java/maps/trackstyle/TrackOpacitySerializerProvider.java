/*
 * Returns TrackOpacity's companion serializer whenever this zero-argument function is invoked,
 * keeping no state of its own.
 */
package maps.trackstyle;

import kotlin.jvm.functions.Function0;

public final class TrackOpacitySerializerProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return TrackOpacity.Companion.serializer();
    }
}
