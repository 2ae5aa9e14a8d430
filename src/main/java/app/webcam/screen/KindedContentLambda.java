/*
 * Composable content lambda that renders one of three things, chosen by a kind fixed at
 * construction: a close button for a dismiss action, a list item, or a weather station summary.
 * The captured object is cast to the type each kind expects. Every branch first lets the composer
 * decide from the incoming change flags whether to draw or skip to the end of its group.
 */
package app.webcam.screen;

import app.components.NavigationButtonsKt;
import app.navigation.DismissAction;
import app.ui.common.ListItemKt;
import app.ui.common.ListItemState;
import app.theme2.SpacingLocals;
import app.weather.station2.WeatherStationItem;
import app.weather.stations.WeatherStationCards;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import layout.Padding;
import layout.WeightModifier;

import runtime.Composer;

import util.Preconditions;

public final class KindedContentLambda implements Function2 {
    /**
     * Chooses the branch: 0 for a close button, 1 for a list item, and any other value for a
     * station summary. nearbyItem must be of the matching type, or the cast fails.
     */
    public final int kind;
    public final Object nearbyItem;

    public KindedContentLambda(int i, Object obj) {
        this.kind = i;
        this.nearbyItem = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                DismissAction dismissAction = (DismissAction) this.nearbyItem;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The arguments are the lowest flag bit and whether the low two bits differ from
                // 2. For example, flags 2 give (0, false), flags 3 give (1, false), and flags 0
                // give (0, true).
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    NavigationButtonsKt.CloseButton(dismissAction, composer, 0);
                } else {
                    // Skipping keeps the group's previous output, so the close button is not
                    // redrawn.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ListItemState listItemState = (ListItemState) this.nearbyItem;
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                // Same flag test as the first branch, applied to the list item.
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ListItemKt.ListItem(listItemState, null, null, composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                WeatherStationItem item = (WeatherStationItem) this.nearbyItem;
                Composer composer3 = (Composer) obj;
                int intValue = (Integer) obj2;
                // Same flag test again, so the station summary follows the same skip rules.
                if (composer3.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    float weight = 4.0F;
                    // The weight is the constant 4, so this guard always passes. It still rejects
                    // zero or negative values if the constant changes.
                    if (!(4.0F > 0.0)) {
                        Preconditions.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // the weight is capped at Float.MAX_VALUE
                    WeatherStationCards.WeatherStationSummary(item,
                            Padding.padding(new WeightModifier(4.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), 0.0F, 0.0F,
                                    SpacingLocals.LocalSpacing(composer3).itemSpacing, 0.0F, 11), composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
