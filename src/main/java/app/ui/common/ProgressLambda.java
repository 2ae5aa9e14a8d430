/*
 * Float provider that holds a sheet reference, yet its invoke returns 0 whatever that sheet's
 * state is.
 */
package app.ui.common;

import anchors.FloatProvider;

public final class ProgressLambda implements FloatProvider {
    public final SheetRef sheet;
    public ProgressLambda(SheetRef sheet) {
        this.sheet = sheet;
    }

    @Override
    public final float invoke() {
        return 0.0F;
    }
}
