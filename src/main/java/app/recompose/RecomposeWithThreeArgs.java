/*
 * Function2 that replays a composable call with three stored arguments. It hands them, with the
 * given Composer and a change mask, to the ComposableLambda.
 */
package app.recompose;

import app.runtime.ChangeFlagsKt;
import app.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Calls a three-arg composable function. */
public final class RecomposeWithThreeArgs implements Function2 {
  public final ComposableLambda target;
  public final Object arg1;
  public final Object arg2;
  public final Object arg3;
  public final int changed;

  public RecomposeWithThreeArgs(ComposableLambda target, Object arg1, Object arg2,
      Object arg3, int changed) {
    this.target = target;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
    this.changed = changed;
  }

  @Override
  public Object invoke(Object composer, Object flags) {
    Composer realComposer = (Composer) composer;
    int realFlags = ((Integer) flags).intValue();
    // The stored mask is passed through updateChangedFlags, and OR-ing 1 sets bit 0. A result of 0
    // becomes 1.
    int changed = ChangeFlagsKt.updateChangedFlags(this.changed) | 1;
    target.invoke(arg1, arg2, arg3, realComposer, changed);
    return Unit.INSTANCE;
  }
}
