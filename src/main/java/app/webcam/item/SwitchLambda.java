/*
 * Selects one of three composable bodies by the variant fixed at construction and runs it with a
 * Composer and an Integer of changed bits. Variant 0 draws AnimatedPanel.PanelContent and variant
 * 1 draws the search hint. Any other value draws a search bar with remembered callbacks.
 */
package app.webcam.item;

import weather.search.SearchBottomSheetContentKt;

import h1.ChangeFlagsKt;
import h1.Composer;
import h1.Composer.ComposerEmpty;
import h1.Composer.ComposerEmpty.ComposerEmptySlot;

import app.search.ui.EmptyContent;
import app.search.ui.SearchActionFunction;
import app.search.ui.SearchBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchLambda implements Function2 {
    public final int variant;

    // Always selects the second variant.
    public SwitchLambda(int i) {
        this.variant = 1;
    }

    /**
     * The byte parameter only distinguishes this constructor from the one-argument form; i becomes
     * the variant directly.
     */
    public SwitchLambda(byte b, int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Integer) obj2).intValue();
                // The body runs only when shouldExecute agrees; otherwise the group is skipped. A
                // changed value of 2 gives the arguments 0 and false, and a changed value of 3
                // gives 1 and true.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The arguments are fixed: flags 6, a null modifier, and true as the last
                    // argument.
                    AnimatedPanel.PanelContent(6, composer, null, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming changed value is not used here; the flags always come from 1.
                SearchBottomSheetContentKt.SearchHint(ChangeFlagsKt.updateChangedFlags(1), composer2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    Object rememberedAction = composer3.rememberedValue();
                    ComposerEmptySlot composerEmptySlot = ComposerEmpty.instance;
                    // An empty slot gets a new SearchActionFunction(0) stored into it; any other
                    // value is reused as the action.
                    if (rememberedAction == composerEmptySlot) {
                        rememberedAction = new SearchActionFunction(0);
                        composer3.updateRememberedValue(rememberedAction);
                    }
                    Function1 function1 = (Function1) rememberedAction;
                    Object rememberedContent = composer3.rememberedValue();
                    // Same pattern for the content callback, read after the action.
                    if (rememberedContent == composerEmptySlot) {
                        rememberedContent = new EmptyContent(0);
                        composer3.updateRememberedValue(rememberedContent);
                    }
                    SearchBarKt.searchBar("", function1, (Function0) rememberedContent, null, composer3, 438);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
