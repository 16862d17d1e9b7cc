/*
 * Produces a list of distinct random strings over a given character set, one per "\r\n"-terminated
 * line, beginning with the character set string itself. Each generate call adds 999 new unique
 * strings, whose first character is never a digit, and returns everything collected so far, since
 * the list is never cleared.
 */
package com.braviro.mobile.score.app.support.generator;

import java.util.ArrayList;
import java.util.List;

public class RandomStringGenerator {
    private char[] chars;
    private List<String> generated = new ArrayList<>();
    private int maxLength;

    public RandomStringGenerator(String charStr) {
        chars = charStr.toCharArray();
        double base = Math.log(8000.0);
        // Example: for 62 characters, ln 8000 ≈ 8.99 over ln 62 ≈ 4.13 gives 2.18, times 1.5 gives
        // 3.27, truncated to 3, so max gives 8; for 2 characters the result is 19.
        maxLength = Math.max(8, (int) (base / Math.log(chars.length) * 1.5));
        System.out.println("最大长度：" + maxLength);
        // Seeding the list with the input means a generated string equal to it counts as a
        // duplicate.
        generated.add(charStr);
    }

    // 首字符不允许为数字
    private char randomChar(boolean firstChar) {
        char ch = chars[(int)(Math.random() * chars.length)];
        // A digit drawn for the first position is redrawn by recursion until a non-digit comes up.
        return (firstChar && ch >= '0' && ch <= '9') ? randomChar(true) : ch;
    }

    public String generate() {
        for (int i = 0; i < 999; i++) {
            // Lengths run from 2 to maxLength + 1, so 2 to 9 when maxLength is 8.
            int len = 2 + (int) (Math.random() * maxLength);
            StringBuilder builder = new StringBuilder();
            for (int j = 0; j < len; j++) {
                builder.append(randomChar(j == 0));
            }

            String value = builder.toString();
            if (generated.contains(value)) {
                // Undoing the increment means a duplicate does not count, so exactly 999 new
                // strings are added per call.
                i--;
            } else {
                generated.add(value);
            }
        }

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < generated.size(); i++) {
            builder.append(generated.get(i)).append("\r\n");
        }

        return builder.toString();
    }

}
