/*
 * Supplier that switches on kind and casts the payload to whatever that kind needs. Kind 0 runs a
 * callback and reports true. Kind 1 asks a database host for a DAO. Kind 2 hands an entry to a
 * helper. Any other kind reads a holder's state value.
 */
package app.ui.common;

import com.brinefen.shared.weather.impl.incaRadar.data.db.RadarDatabase_Impl;
import holders.Holder;
import kotlin.jvm.functions.Function0;
import sources.SourceHolder;

public final class DelayLambda implements Function0 {
    public final int kind;
    public final Object payload;
    public DelayLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // The payload's runtime type must match kind, or the cast throws ClassCastException.
        switch (kind) {
            case 0: {
                // SemanticsLambda builds a kind-0 instance around its expand callback.
                Function0 callback = (Function0) payload;
                callback.invoke();
                return Boolean.TRUE;
            }
            case 1: {
                RadarDatabase_Impl host = (RadarDatabase_Impl) payload;
                return RadarDatabase_Impl.createDao(host);
            }
            case 2: {
                SourceHolder.Entry entry = (SourceHolder.Entry) payload;
                return kotlin.collections.v_2.c(entry);
            }
        }

        Holder holder = (Holder) payload;
        return holder.state.value;
    }
}
