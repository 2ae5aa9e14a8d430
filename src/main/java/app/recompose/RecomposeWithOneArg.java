/*
 * Function2 that replays a composable call with one stored argument. It hands the argument, the
 * Composer and a derived change mask to the target.
 */
package app.recompose;

import app.runtime.ChangeFlagsKt;
import app.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Calls a one-arg composable function. */
public final class RecomposeWithOneArg implements Function2 {
  public final int changed;
  public final Object arg;
  public final ComposableLambda target;
  public RecomposeWithOneArg(int changed, Object arg, ComposableLambda target) {
    this.target = target;
    this.arg = arg;
    this.changed = changed;
  }

  @Override
  public Object invoke(Object composer, Object flags) {
    Composer realComposer = (Composer) composer;
    int realFlags = ((Integer) flags).intValue();
    // Bit 0 is forced on. An updated mask of 4 becomes 5.
    int changed = ChangeFlagsKt.updateChangedFlags(this.changed) | 1;
    target.invoke(arg, realComposer, changed);
    return Unit.INSTANCE;
  }
}
