/*
 * Holds two unrelated composable bodies, and the constructor used decides which one runs. Kind 0
 * walks the precipitation tabs and marks the one whose index equals selectedTab.l(). Each tab gets
 * a click handler kept in a remembered slot and a TimeOfDayItemContent label. Kind 1 passes the
 * list, callbacks and modifier to WebcamSection.showWebcams. The three Object fields hold
 * different types for each kind, and invoke casts them back.
 */
package app.forecast.list;

import app.precipitation.PrecipitationTab;

import app.ui.common.md_2;

import coroutines.h0_2;

import events.EventListener;

import f0.b1_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import p1.j_2;

import androidx.compose.ui.Modifier;

import weather.ui.summary.WebcamSection;

public final class TimeOfDayTabsContent implements Function2 {
    /**
     * The four-argument constructor sets this to 0 and the five-argument one sets it to 1. The
     * casts in invoke only work if the matching constructor filled the fields.
     */
    public final int kind;
    public final List items;
    public final Object selectedTab;
    public final Object onSelect;
    public final Object tabsState;

    public TimeOfDayTabsContent(List items, b1_2 selectedTab, h0_2 scope, EventListener tabsState) {
        kind = 0;
        this.items = items;
        this.selectedTab = selectedTab;
        this.onSelect = scope;
        this.tabsState = tabsState;
    }

    /**
     * The trailing int argument is ignored.
     */
    public TimeOfDayTabsContent(List items, Function1 selectedTab, Function0 onSelect, Modifier tabsState, int unused) {
        kind = 1;
        this.items = items;
        this.selectedTab = selectedTab;
        this.onSelect = onSelect;
        this.tabsState = tabsState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                b1_2 selectedTab = (b1_2) this.selectedTab;
                h0_2 scope = (h0_2) this.onSelect;
                EventListener tabsState = (EventListener) this.tabsState;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                // When the skip check fails, the tabs are not redrawn and composer.skipToGroupEnd() skips the
                // group.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Iterator iterator = items.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object element = iterator.next();
                        int nextIndex = index + 1;
                        // index can only go negative if the int counter wraps past
                        // Integer.MAX_VALUE. throwIndexOverflow throws in that case, and the throw
                        // null after it only marks the branch as ending.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        PrecipitationTab tab = (PrecipitationTab) element;
                        // At most one tab is selected. For example, l() == 2 selects the third
                        // tab, and a value outside 0..size-1 selects none.
                        boolean selected = selectedTab.l() == index;
                        // Bitwise | instead of || makes every changed call run on every pass,
                        // whatever the earlier results. If any input differs, including the tab's
                        // ordinal, a new handler is built.
                        boolean changed = composer.changed(scope) | composer.changedInstance(selectedTab) | composer.changed(index) | composer.changed(tabsState) | composer.changed(tab.ordinal());
                        Object onClick = composer.rememberedValue();
                        // The stored handler is reused unless an input changed or the slot still
                        // holds the empty sentinel, as it does on the first composition.
                        if (changed || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            PrecipitationTabClickHandler handler = new PrecipitationTabClickHandler(scope, tabsState, tab, selectedTab, index);
                            composer.updateRememberedValue(handler);
                            onClick = handler;
                        }
                        md_2.b(selected, (Function0) onClick, null, false, j_2.c(-480117760, true, new TimeOfDayItemContent(tab), composer), 0L, 0L, composer,
                                24576, 492);
                        index = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function1 selectedTab = (Function1) this.selectedTab;
                Function0 onSelect = (Function0) this.onSelect;
                Modifier tabsState = (Modifier) this.tabsState;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The caller's changed value is dropped after its null check, and the forwarded
                // mask comes from the constant 1.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                WebcamSection.showWebcams(items, selectedTab, onSelect, tabsState, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
