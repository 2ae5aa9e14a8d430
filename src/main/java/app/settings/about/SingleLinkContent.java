/*
 * Draws one ChoiceViewsKt.b row with AboutComposableSingletons.lambdaButton as content and the
 * stored onClick as its callback. It uses the same 6 and 124 flags as the rows in
 * ContactLinksContent. When composer.D is false it calls composer.y instead.
 */
package app.settings.about;

import app.choice.ChoiceViewsKt;

import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SingleLinkContent implements Function2 {
    public final Function0 onClick;

    public SingleLinkContent(Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        if (composer.D(intValue & 1, (intValue & 3) != 2)) {
            ChoiceViewsKt.b(AboutComposableSingletons.lambdaButton, onClick, null, null, false, null, null, composer, 6, 124);
        } else {
            composer.y();
        }
        return Unit.INSTANCE;
    }
}
