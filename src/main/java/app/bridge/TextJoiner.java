package app.bridge;

public final class TextJoiner {
    /** a + b + c */
    public static String join3(String a, String b, String c) {
        return a + b + c;
    }

    /** append(float), append(char), return toString */
    public static String appendAndFinish(StringBuilder sb, float v, char ch) {
        sb.append(v);
        sb.append(ch);
        return sb.toString();
    }
}
