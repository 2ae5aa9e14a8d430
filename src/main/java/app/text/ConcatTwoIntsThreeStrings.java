package app.text;

/** Builds a StringBuilder from two ints interleaved with three Strings. */
public final class ConcatTwoIntsThreeStrings {
  public static StringBuilder concat(int arg1, int arg2, String arg3, String arg4,
      String arg5) {
    // For example, (1, 2, "a", "b", "c") gives "a1b2c".
    return new StringBuilder(arg3).append(arg1).append(arg4).append(arg2).append(arg5);
  }
}
