package app.decode;

import java.util.Collections;
import java.util.List;

import o8.k_2;

import un.b1_2;

// A single event at time 0 whose cues stay active from then on
public final class FixedCueList implements k_2 {

  public final List<y6.a_2> cues;

  public FixedCueList(List<y6.a_2> cues) {
    this.cues = cues;
  }

  // Index of the event after the given time; only the event at time 0 can follow
  @Override
  public final int a(long timeUs) {
    // Before time 0, the next event is index 0. From 0 on, no event follows, so -1.
    return (timeUs < 0L) ? 0 : -1;
  }

  @Override
  public final long f(int index) {
    // The only event lies at time 0
    b1_2.c(index == 0);
    return 0L;
  }

  // Cues are shown from time 0 on
  @Override
  public final List<y6.a_2> g(long timeUs) {
    // Negative times get an empty list. Otherwise the same list given to the constructor is
    // returned on every call.
    return (timeUs >= 0L) ? this.cues : Collections.emptyList();
  }

  // Number of events
  @Override
  public final int i() {
    return 1;
  }
}
