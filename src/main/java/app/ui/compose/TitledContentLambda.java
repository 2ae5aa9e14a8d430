/*
 * Callback that renders WebPagesKt.TitledWebPage with the captured title, subtitle, style
 * reference and modifier. It always passes g3_2.d(1) as the changed value rather than any stored
 * flags.
 */
package app.ui.compose;

import app.navigation.PopBackStackReference2;

import h1.Composer;
import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledContentLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final v1.Modifier modifier;
    /**
     * Holds the PopBackStackReference2 given to the constructor, which is forwarded as
     * TitledWebPage's third argument.
     */
    public final PopBackStackReference2 textStyle;

    public TitledContentLambda(String title, String subtitle, PopBackStackReference2 textStyle,
                                v1.Modifier modifier, int flags) {


        this.title = title;
        this.subtitle = subtitle;
        this.textStyle = textStyle;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        int changed = g3_2.d(1);
        WebPagesKt.TitledWebPage(this.title, this.subtitle, this.textStyle, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }

}
