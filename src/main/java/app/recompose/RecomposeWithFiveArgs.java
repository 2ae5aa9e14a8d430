/*
 * Function2 that replays a composable call with five stored arguments. It forwards them, together
 * with the given Composer, to the ComposableLambda, along with a change mask derived from the
 * stored one.
 */
package app.recompose;

import app.runtime.ChangeFlagsKt;
import app.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Calls a five-arg composable function. */
public final class RecomposeWithFiveArgs implements Function2 {
  public final ComposableLambda target;
  public final Object arg1;
  public final Boolean arg2;
  public final Object arg3;
  public final Object arg4;
  public final Object arg5;
  public final int changed;

  public RecomposeWithFiveArgs(ComposableLambda target, Object arg1, Boolean arg2,
      Object arg3, Object arg4, Object arg5, int changed) {
    this.target = target;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
    this.arg4 = arg4;
    this.arg5 = arg5;
    this.changed = changed;
  }

  @Override
  public Object invoke(Object composer, Object flags) {
    Composer realComposer = (Composer) composer;
    int realFlags = ((Integer) flags).intValue();
    // The stored mask goes through ChangeFlagsKt.updateChangedFlags, and OR-ing 1 sets bit 0. A
    // result of 6 becomes 7.
    int changed = ChangeFlagsKt.updateChangedFlags(this.changed) | 1;
    target.invoke(arg1, arg2, arg3, arg4, arg5, realComposer, changed);
    return Unit.INSTANCE;
  }
}
