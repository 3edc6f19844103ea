/*
 * Gives an emptiness check that treats blank text as empty, and random strings of letters and
 * digits.
 */
package com.fenletra.tcyue.utils;

import java.security.SecureRandom;

public class StringUtil {
    private static final String LETTERS_AND_DIGITS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static boolean isEmpty(String str) {
        // Whitespace-only text such as "  " counts as empty, as does null.
        return str == null || str.trim().length() == 0;
    }

    /** length random letters and digits. */
    public static String getStringRandom(int length) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // Each character is drawn uniformly from the 62 letters and digits. A length of 0 or
            // less gives "".
            text.append(LETTERS_AND_DIGITS.charAt(RANDOM.nextInt(LETTERS_AND_DIGITS.length())));
        }
        return text.toString();
    }
}
