/*
 * Calls IncaOffsetNavigationHelper.MenuContent again for the captured navigation items. It passes
 * a mask from g3_2.d(1) instead of the changed value it was invoked with, which is only unboxed.
 */
package app.navigation.menu;

import h1.Composer;
import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ps.n_2;

public final class BottomBarContent implements Function2 {
    public final n_2 navItems;

    /**
     * The trailing int argument is not kept.
     */
    public BottomBarContent(n_2 navItems, int unused) {
        this.navItems = navItems;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changedFlags = g3_2.d(1);
        IncaOffsetNavigationHelper.MenuContent(navItems, composer, changedFlags);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
