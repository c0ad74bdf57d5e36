/*
 * Checks PhoneFormatUtils.isPhoneNumCorrect on sample inputs. Eleven-digit numbers starting 13 or
 * 17 pass, with or without spaces between the digit groups. Second digits 6 and 2, a first digit
 * 2, ten or thirteen digits, and empty or one-character strings all fail.
 */
package com.belrofen.loan.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhoneFormatUtilsTest {

    @Test
    public void secondDigitDecidesWhetherANumberIsAccepted() {
        assertTrue(PhoneFormatUtils.isPhoneNumCorrect("138 1234 5678"));
        assertTrue(PhoneFormatUtils.isPhoneNumCorrect("17712345678"));
        // Spacing passes in 138 1234 5678, so this fails on its second digit 6, not on its spaces.
        assertFalse(PhoneFormatUtils.isPhoneNumCorrect("161 1234 5678"));
        assertFalse(PhoneFormatUtils.isPhoneNumCorrect("12912345678"));
        assertFalse(PhoneFormatUtils.isPhoneNumCorrect("23812345678"));
        assertFalse(PhoneFormatUtils.isPhoneNumCorrect("1381234567"));
        assertFalse(PhoneFormatUtils.isPhoneNumCorrect("1381234567890"));
        assertFalse(PhoneFormatUtils.isPhoneNumCorrect(""));
        assertFalse(PhoneFormatUtils.isPhoneNumCorrect("1"));
    }
}
