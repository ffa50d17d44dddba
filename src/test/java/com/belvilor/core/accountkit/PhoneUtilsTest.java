/*
 * Checks PhoneUtils with region "VN". Validation accepts both the international and national forms
 * of a local mobile number, and formatting turns spaced or foreign-prefixed input into E.164 but
 * gives null for text it cannot parse. The second test runs setPhoneForList over contacts: it
 * rewrites readable numbers in place and leaves unreadable ones untouched.
 */
package com.belvilor.core.accountkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belvilor.core.channel.UserInfo;

import java.util.List;

import org.junit.Test;

public class PhoneUtilsTest {
    @Test
    public void validNumbersAreThoseOfTheRegionAndFormatInE164() {
        assertTrue(PhoneUtils.isValidNumber("+84901234567", "VN"));
        assertTrue(PhoneUtils.isValidNumber("0901234567", "VN"));
        assertFalse(PhoneUtils.isValidNumber("+8412", "VN"));
        assertFalse(PhoneUtils.isValidNumber("abc", "VN"));
        assertEquals("+84901234567", PhoneUtils.getE164FormattedMobileNumber("090 123 4567", "VN"));
        // A number that already carries "+1" keeps that country code, and the "VN" region only
        // supplies one for national input such as "090 123 4567".
        assertEquals("+14155552671", PhoneUtils.getE164FormattedMobileNumber("+1 415 555 2671", "VN"));
        assertNull(PhoneUtils.getE164FormattedMobileNumber("abc", "VN"));
    }

    @Test
    public void storedContactsGetTheirNumberInE164AndKeepItWhenItCantBeRead() {
        UserInfo national = new UserInfo();
        national.setPhone("0901234567");
        UserInfo unreadable = new UserInfo();
        unreadable.setPhone("n/a");
        // No region is passed here, yet "0901234567" is expected to become "+84901234567", so the
        // list path reads national numbers as Vietnamese.
        PhoneUtils.setPhoneForList(List.of(national, unreadable));
        assertEquals("+84901234567", national.getPhone());
        assertEquals("n/a", unreadable.getPhone());
    }
}
