/*
 * Function2 composable body that checks its Integer argument only for null. It calls
 * MultiImagePagerKt.PlayButton with g3_2.d(1), the composer, the stored action and the stored
 * scope, in that order.
 */
package app.youtube;

import h1.g3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ThemeContentLambda implements Function2 {
    public final Function0 action;
    public final v1.j_2 scope;

    public ThemeContentLambda(Function0 action, v1.j_2 scope, int dummy) {
        this.action = action;
        this.scope = scope;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object difference, Object fromActionSwitch) {
        h1.q_2 composer = (h1.q_2) difference;
        ((Integer) fromActionSwitch).getClass();

        v1.j_2 scope = this.scope;
        int conPropChanged = g3_2.d(1);
        Function0 action = this.action;

        MultiImagePagerKt.PlayButton(conPropChanged, composer, action, scope);

        return Unit.INSTANCE;
    }
}
