/*
 * Function2 that replays a composable call with four stored arguments: a ModifierNode, an Integer,
 * an Object and a Boolean. It hands these, the Composer and a derived change mask to the target.
 */
package app.recompose;

import app.runtime.ChangeFlagsKt;
import app.runtime.Composer;
import app.ui.ModifierNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Calls a four-arg composable function. */
public final class RecomposeWithSixArgs implements Function2 {
  public final ComposableLambda target;
  public final ModifierNode arg1;
  public final Integer arg2;
  public final Object arg3;
  public final Boolean arg4;
  public final int changed;

  public RecomposeWithSixArgs(ComposableLambda target, ModifierNode arg1, Integer arg2,
      Object arg3, Boolean arg4, int changed) {
    this.target = target;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
    this.arg4 = arg4;
    this.changed = changed;
  }

  @Override
  public Object invoke(Object composer, Object flags) {
    Composer realComposer = (Composer) composer;
    int realFlags = ((Integer) flags).intValue();
    // The mask is updated through ChangeFlagsKt, then bit 0 is set. For example, 2 becomes 3.
    int changed = ChangeFlagsKt.updateChangedFlags(this.changed) | 1;
    target.invoke(arg1, arg2, arg3, arg4, realComposer, changed);
    return Unit.INSTANCE;
  }
}
