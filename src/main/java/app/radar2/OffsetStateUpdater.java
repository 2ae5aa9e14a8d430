package app.radar2;

import h1.b2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import u3.o_2;

public final class OffsetStateUpdater implements Function1 {
    public final b2_2 $offsetState;

    public OffsetStateUpdater(b2_2 offsetState) {
        this.$offsetState = offsetState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        long j = ((o_2) obj).a;
        this.$offsetState.setValue(new o_2(j));
        return Unit.INSTANCE;
    }
}
