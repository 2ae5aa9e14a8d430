/*
 * One lambda class with two roles chosen by classId: 0 reads the value from an ActionModel passed
 * as the second argument, and any other id draws the staging menu inside a composer group,
 * skipping it when the composer says not to run.
 */
package app.ui3;

import app.compose.Composer;
import app.functions.ComposableFunction3;
import app.model.ActionModel;
import app.settings.staging.SettingsActions.AlwaysTrueAction;
import app.settings.staging.StagingMenuKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableCallLambda implements Function2 {
    public final int classId;

    public ComposableCallLambda(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (classId) {
            case 0:
                ActionModel actionModel = (ActionModel) obj2;
                // This branch ignores the first argument, and the cast fails if the second isn't
                // an ActionModel.
                return actionModel.value;
            default:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The skip check passes the low bit and whether the low two bits differ from 2,
                // the same as the other composable lambdas.
                if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.skipToGroupEnd();
                } else {
                    // The action is built only when the slot still holds the EMPTY sentinel, then
                    // stored, so later runs reuse the same AlwaysTrueAction instead of making a
                    // new one each time.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.ComposerEmpty.EMPTY) {
                        rememberedValue = new AlwaysTrueAction(3, null);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    StagingMenuKt.StagingMenu((ComposableFunction3) rememberedValue, null, null, composer, 0, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
