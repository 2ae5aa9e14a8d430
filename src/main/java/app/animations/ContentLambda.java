/*
 * Composable content callback that captures a model, a title and a duration and, when the composer
 * lets the group run, draws a progress indicator with them; otherwise it skips the group.
 */
package app.animations;

import app.compose.Composer;
import app.ui.common.ProgressIndicatorKt;
import app.ui.model.ContentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final long $durationMillis;
    public final ContentModel $model;
    public final String $title;

    public ContentLambda(ContentModel contentModel, String title, long durationMillis) {
        this.$model = contentModel;
        this.$title = title;
        this.$durationMillis = durationMillis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // shouldExecute gets the low bit and whether the low two bits differ from 2; for example,
        // flags 2 give bit 0 and false.
        if (!composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            composer.skipToGroupEnd();
        } else {
            ProgressIndicatorKt.ProgressIndicator(this.$model, this.$title, null, this.$durationMillis, composer, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
