package app.text;

/** Builds a StringBuilder from one int between two Strings. */
public final class ConcatOneInt {
  public static StringBuilder concat(int arg1, String arg2, String arg3) {
    // For example, (5, "x=", ";") gives "x=5;".
    return new StringBuilder(arg2).append(arg1).append(arg3);
  }
}
