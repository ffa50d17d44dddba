/*
 * Checks getJsonParam: a date of 0 and a blank keyword are left out. A keyword that is kept loses
 * its diacritics, so "Đường Việt" becomes "Duong Viet".
 */
package com.belvilor.core.models.room.network

import org.junit.Assert.assertEquals
import org.junit.Test

class ParamUtilsTest {

    @Test
    fun leavesOutAnUnsetDateAndABlankKeywordAndSendsTheKeywordWithoutMarks() {
        assertEquals("{}", ParamUtils.getJsonParam(0, "  ").toString())
        assertEquals("{\"lastLogDate\":42,\"keyword\":\"Duong Viet\"}", ParamUtils.getJsonParam(42, "Đường Việt").toString())
    }
}
