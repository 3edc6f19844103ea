/*
 * Turns a text into a 16-character MD5 string.
 */
package com.fenletra.tcyue.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    /** The 16-character MD5 of text: the middle 16 of its 32 lowercase hex digits. */
    public static String encrypt16(String text) {
        try {
            // The text is hashed as UTF-8 bytes; a null text throws NullPointerException.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps the leading zero, so each of the 16 bytes gives exactly two digits
                // and the whole string has 32.
                hex.append(String.format("%02x", b));
            }
            // Characters 8 to 23 give the middle 16 digits.
            return hex.substring(8, 24);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this only wraps the checked exception.
            throw new IllegalStateException(e);
        }
    }
}
