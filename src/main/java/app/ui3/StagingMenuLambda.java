/*
 * Lambda with two roles picked by classId: 0 returns the value of an ItemModel given as the second
 * argument, and any other id draws the fixed text "STAGING Menu" when the composer lets the group
 * run, skipping it otherwise.
 */
package app.ui3;

import app.compose.Composer;
import app.model.ItemModel;
import app.ui.common.TextBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StagingMenuLambda implements Function2 {
    public final int classId;

    public StagingMenuLambda(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (classId) {
            case 0:
                // This branch ignores the first argument, and the cast fails if the second isn't
                // an ItemModel.
                ItemModel itemModel = (ItemModel) obj2;
                return itemModel.value;
            default:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    TextBridge.Text("STAGING Menu", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return Unit.INSTANCE;
        }
    }
}
