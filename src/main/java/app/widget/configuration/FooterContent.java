/*
 * Function0 that switches on kind. Kind 0 sets a MutableState to true and returns Unit; any other
 * value builds a new RegionDaoImpl over an OfflineTilesDatabase_Impl.
 */
package app.widget.configuration;

import app.tilecache.RegionDaoImpl;

import com.brinefen.shared.maps.impl.offlineHandler.db.OfflineTilesDatabase_Impl;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FooterContent implements Function0 {
    public final int kind;
    /**
     * The payload's type must match kind: a MutableState for 0 and an OfflineTilesDatabase_Impl
     * otherwise. A mismatch makes invoke throw ClassCastException.
     */
    public final Object payload;

    public /* synthetic */ FooterContent(int i, Object obj) {
        this.kind = i;
        this.payload = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((MutableState) this.payload).setValue(Boolean.TRUE);
                return unit;
            default:
                // Builds a new instance on each call; nothing is kept between calls.
                return new RegionDaoImpl((OfflineTilesDatabase_Impl) this.payload);
        }
    }
}
