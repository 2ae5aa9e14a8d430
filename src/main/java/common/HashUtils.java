/*
 * Turns any string into a name of hex digits, so equal strings always get equal names.
 */
package common;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashes strings (image URIs) to stable hex names, e.g. for the image cache's file names.
 */
public class HashUtils {

    /** MD5 of the UTF-8 bytes of the text, as 32 lower-case hex digits. */
    public static String hash(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] bytes = digest.digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // Masking turns a negative byte into 0 to 255, e.g. -16 into 240, printed as f0;
                // %02x pads 5 to 05, so each byte adds exactly two characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException ex) {
            // every Java platform has MD5; fall back to the string hash all the same
            return Integer.toHexString(text.hashCode());
        }
    }
}
