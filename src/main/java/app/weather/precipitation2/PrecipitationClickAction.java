/*
 * Zero-argument callback that passes one fixed precipitation to a one-argument click handler, so a
 * shared handler can be bound to a single item.
 */
package app.weather.precipitation2;

import com.brinefen.shared.weather.domain.common.model.IPrecipitation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PrecipitationClickAction implements Function0<Unit> {
    public final Function1 onClick;
    public final IPrecipitation precipitation;

    public PrecipitationClickAction(Function1 function1, IPrecipitation iPrecipitation) {
        this.onClick = function1;
        this.precipitation = iPrecipitation;
    }

    @Override
    public final Unit invoke() {
        // The handler's result is discarded; invoke returns Unit regardless.
        this.onClick.invoke(this.precipitation);
        return Unit.INSTANCE;
    }
}
