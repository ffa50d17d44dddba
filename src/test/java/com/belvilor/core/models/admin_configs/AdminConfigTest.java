/*
 * Checks how AdminConfig and AdminConfigActionChange read their JSON. Each flag left out stays
 * false, and a null JSONObject gives null instead of an empty object. A flag that is not a boolean
 * ends the parse, and flags set before it are kept. An action change carries the user id, the user
 * name and a nested AdminConfig, which stays null when its key is absent.
 */
package com.belvilor.core.models.admin_configs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdminConfigTest {

    @Test
    public void readsPresentFlagsAndLeavesMissingOnesFalse() throws Exception {
        AdminConfig config = AdminConfig.parseJson(new JSONObject("{\"editRoom\":true,\"pinMessage\":true,\"addPoll\":false}"));
        assertTrue(config.isEditRoom());
        assertTrue(config.isPinMessage());
        assertFalse(config.isAddMember());
        assertFalse(config.isAddPlan());
        assertFalse(config.isAddPoll());
        assertNull(AdminConfig.parseJson(null));
    }

    @Test
    public void aNonBooleanFlagStopsParsingButKeepsWhatWasRead() throws Exception {
        // "addMember" holds a string: editRoom, read before it, stays true, while pinMessage stays
        // false although its JSON value is true.
        AdminConfig config = AdminConfig.parseJson(new JSONObject("{\"editRoom\":true,\"addMember\":\"x\",\"pinMessage\":true}"));
        assertTrue(config.isEditRoom());
        assertFalse(config.isAddMember());
        assertFalse(config.isPinMessage());
    }

    @Test
    public void actionChangeCarriesUserAndNestedConfig() throws Exception {
        AdminConfigActionChange change = AdminConfigActionChange.parseJson(new JSONObject(
                "{\"userId\":42,\"userName\":\"An\",\"adminOnlyConfigs\":{\"addPlan\":true}}"));
        assertEquals(42L, change.getUserId());
        assertEquals("An", change.getUserName());
        assertTrue(change.getAdminOnlyConfigs().isAddPlan());
        assertFalse(change.getAdminOnlyConfigs().isEditRoom());

        // Without adminOnlyConfigs the nested config is null, so callers must check it before
        // reading flags.
        AdminConfigActionChange partial = AdminConfigActionChange.parseJson(new JSONObject("{\"userName\":\"B\"}"));
        assertEquals("B", partial.getUserName());
        assertNull(partial.getAdminOnlyConfigs());
        assertNull(AdminConfigActionChange.parseJson(null));
    }
}
