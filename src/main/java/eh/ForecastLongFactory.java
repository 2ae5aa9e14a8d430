/*
 * Zero-argument factory that returns ForecastLongDto.listSerializer() each time it is invoked.
 */
package eh;

import com.brinefen.shared.weather.impl.common.network.model.ForecastLongDto;

import kotlin.jvm.functions.Function0;

public final class ForecastLongFactory implements Function0 {
    @Override
    public final Object invoke() {
        return ForecastLongDto.listSerializer();
    }
}
