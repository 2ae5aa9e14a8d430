/*
 * Function0 whose result is picked by classId. With 0 it returns
 * PreferenceItems.preferenceItemD(). Any other value builds a new ColorStyle on each invoke(), so
 * every call hands back a fresh instance rather than a shared one.
 */
package com.brinefen.shared.weather.impl.common.datastore;

import kotlin.jvm.functions.Function0;

import ui.color.ColorStyle;

public final class PreferenceItemDProvider implements Function0 {
    public final int classId;

    public PreferenceItemDProvider(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return PreferenceItems.preferenceItemD();
            default:
                return new ColorStyle();
        }
    }
}
