/*
 * Zero-argument factory whose result depends on kind. Kind 0 returns a new w1_2 built with c0_2.a
 * in both positions, and any other kind returns Unit.
 */
package app.navigation.menu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import yt.c0_2;
import yt.w1_2;

public final class EmptyStateProvider implements Function0 {
    public final int kind;

    public EmptyStateProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                c0_2 empty;
                return new w1_2<>(empty = c0_2.a, empty);
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
