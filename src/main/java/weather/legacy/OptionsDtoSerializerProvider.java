/*
 * Returns the serializer from OptionsDto's companion each time this zero-argument function is
 * invoked; nothing is stored between calls.
 */
package weather.legacy;

import com.brinefen.shared.weather.impl.common.network.model.legacyApi.OptionsDto;

import kotlin.jvm.functions.Function0;

public final class OptionsDtoSerializerProvider implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return OptionsDto.Companion.serializer();
    }
}
