package com.brinefen.shared.weather.impl.common.datastore;

import kotlin.jvm.functions.Function0;

import model.NoSectionsSortOrder;

public final class PreferenceItemSProvider implements Function0 {
    public final int classId;

    public PreferenceItemSProvider(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return PreferenceItems.preferenceItemS();
            default:
                // Same singleton on every call for non-zero classId.
                NoSectionsSortOrder noSectionsSortOrder = NoSectionsSortOrder.INSTANCE;
                return noSectionsSortOrder;
        }
    }
}
