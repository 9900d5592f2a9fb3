/*
 * Checks phone strings in the region-dash-number form that formatPhone builds. isPhoneNumber
 * applies a strict rule for region 86 and falls back to the generic shape for all other regions.
 */
package com.dorvinia.lizhi.lzauthorize.utils;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PhoneNumberValidator {

    private PhoneNumberValidator() {
    }

    /**
     * Returns false instead of throwing when the pattern is invalid or either argument is null.
     */
    public static boolean matchesPattern(String input, String pattern) {
        BlockTracer2.enter(63300);
        boolean matches = false;
        try {
            Pattern ptn = Pattern.compile(pattern);
            Matcher matcher = ptn.matcher(input);
            matches = matcher.matches();
        } catch (Exception e) {
        }
        BlockTracer2.exit(63300);
        return matches;
    }

    public static boolean isFormattedPhone(String input) {
        BlockTracer2.enter(63301);
        // The pattern allows an optional plus, then digits, one dash and digits. "+1-5551234"
        // matches, while "15551234" and "1-555-1234" do not. A null input throws here, unlike in
        // matchesPattern.
        String patternStr = "^[+]?[0-9]+[-][0-9]+$";
        Pattern ptn = Pattern.compile(patternStr);
        Matcher matcher = ptn.matcher(input);
        boolean matches = matcher.matches();
        BlockTracer2.exit(63301);
        return matches;
    }

    public static boolean isPhoneNumber(String input) {
        BlockTracer2.enter(63299);
        // Any input that starts with "86-" (with or without a plus) is judged only by the next
        // pattern. "86-13812345678" passes, but "86-1234" fails instead of falling through to the
        // generic check.
        boolean isCnPrefix = matchesPattern(input, "[\\+]{0,1}(86\\-)[0-9]*");
        if (isCnPrefix) {
            boolean isCnPhone = matchesPattern(input, "[\\+]{0,1}(86\\-)1[0-9]{10}");
            BlockTracer2.exit(63299);
            return isCnPhone;
        }
        boolean isFormatted = isFormattedPhone(input);
        BlockTracer2.exit(63299);
        return isFormatted;
    }

    /**
     * For example, ("+86", "13812345678") gives "86-13812345678". Only a single leading plus is
     * removed, and a null code throws.
     */
    public static String formatPhone(String code, String phone) {
        BlockTracer2.enter(63298);
        String regionCode = code;
        if (code.startsWith("+")) {
            regionCode = regionCode.substring(1);
        }
        String formatted = String.format("%s-%s", regionCode, phone);
        BlockTracer2.exit(63298);
        return formatted;
    }
}
