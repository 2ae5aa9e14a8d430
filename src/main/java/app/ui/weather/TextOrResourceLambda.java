/*
 * Shared text callback that reads its content field according to kind. Kind 0 treats the content
 * as a ready String. Any other kind treats it as a CrossPromotionAppDescription whose appNameRes
 * is turned into text by b3.e_2.a. Both branches draw through se_2.b with identical remaining
 * arguments, or call y when D returns false.
 */
package app.ui.weather;

import app.ui.common.se_2;

import h1.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextOrResourceLambda implements Function2 {
    public final int kind;
    /**
     * Must match kind: a String with a non-zero kind, or a description with kind 0, throws
     * ClassCastException on invoke.
     */
    public final Object content;

    public TextOrResourceLambda(int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.kind) {
            case 0: {
                String str = (String) this.content;
                Composer composer = (Composer) composerArg;
                int theInt = (Integer) flagsArg;
                if (composer.D(theInt & 1, (theInt & 3) != 2)) {
                    se_2.b(str, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            }
            default: {
                ee.CrossPromotionAppDescription description = (ee.CrossPromotionAppDescription) this.content;
                Composer composer = (Composer) composerArg;
                int theInt = (Integer) flagsArg;
                if (composer.D(theInt & 1, (theInt & 3) != 2)) {
                    // The resource lookup sits inside the drawing branch, so it is skipped
                    // whenever D returns false.
                    se_2.b(b3.e_2.a(description.appNameRes, composer), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.y();
                }
                return Unit.INSTANCE;
            }
        }
    }

}
