package app.recompose;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.concurrent.CounterRef;

/** Releases the state, then decrements the counter if it has the expected ownership tag. */
public final class ReleaseCounter implements Function0 {
  public final ReferenceHolder.Releasable state;
  public final ReferenceHolder owner;
  public final CounterRef key;

  public ReleaseCounter(ReferenceHolder.Releasable state, ReferenceHolder owner, CounterRef key) {
    this.state = state;
    this.owner = owner;
    this.key = key;
  }

  @Override
  public Object invoke() {
    // Release always happens before the counter update, even when the tag does not match.
    state.release();
    AtomicInteger counter = owner.count;
    int expectedTag = key.id;
    // Retried until no other thread changed the counter between the read and the write.
    while (true) {
      int current = counter.get();
      // Bits 27-30 hold the owner tag.
      int newValue = (current >>> 27 & 0xf) == expectedTag ? current - 1 : current;
      if (counter.compareAndSet(current, newValue)) {
        break;
      }
    }
    return Unit.INSTANCE;
  }
}
