/*
 * Checks how Parser turns a response envelope into a ReturnResult. The code, the message and the
 * data are read from fixed keys, and data is built as the class or Type passed in. parseJson takes
 * a string with lowercase keys, and parseJsonMyXteam takes a JSONObject with capitalized ones. In
 * these calls the boolean is true only for the list type.
 */
package com.belvilor.core.retrofit.belvilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belvilor.core.mbn.models.UserMBN;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParserTest {

    @Test
    public void readsEnvelopeIntoTheAskedType() {
        ReturnResult user = Parser.parseJson(
                "{\"errorCode\":0,\"error\":\"\",\"data\":{\"name\":\"An\",\"phone\":\"0901\",\"token\":\"t\"}}", UserMBN.class, false);
        assertEquals(0, user.getErrorCode());
        assertEquals("An", ((UserMBN) user.getData()).getName());
        assertEquals("t", ((UserMBN) user.getData()).getToken());

        // An error envelope keeps its code, its "error" text is returned by getErrorMessage, and a
        // null data stays null.
        ReturnResult failed = Parser.parseJson("{\"errorCode\":102,\"error\":\"missing\",\"data\":null}", UserMBN.class, false);
        assertEquals(102, failed.getErrorCode());
        assertEquals("missing", failed.getErrorMessage());
        assertNull(failed.getData());

        // Plain strings and booleans come out as their own types; a list needs a TypeToken plus
        // the true flag, and each element becomes a UserMBN.
        assertEquals("abc", Parser.parseJson("{\"errorCode\":0,\"data\":\"abc\"}", String.class, false).getData());
        assertEquals(Boolean.TRUE, Parser.parseJson("{\"errorCode\":0,\"data\":true}", Boolean.class, false).getData());
        List<?> list = (List<?>) Parser.parseJson("{\"errorCode\":0,\"data\":[{\"name\":\"A\"},{\"name\":\"B\"}]}",
                new TypeToken<List<UserMBN>>() {}.getType(), true).getData();
        assertEquals("B", ((UserMBN) list.get(1)).getName());
    }

    @Test
    public void malformedJsonGivesAnEmptyResult() {
        // Unparseable text does not throw: the result comes back with code 0 and null data.
        ReturnResult result = Parser.parseJson("not json", UserMBN.class, false);
        assertEquals(0, result.getErrorCode());
        assertNull(result.getData());
    }

    @Test
    public void myXteamEnvelopeUsesCapitalizedKeys() throws Exception {
        // Here the keys are ErrorCode, ErrorMessage and Data, and the input is already a
        // JSONObject rather than a string.
        ReturnResult result = Parser.parseJsonMyXteam(
                new JSONObject("{\"ErrorCode\":3,\"ErrorMessage\":\"no\",\"Data\":\"x\"}"), String.class, false);
        assertEquals(3, result.getErrorCode());
        assertEquals("no", result.getErrorMessage());
        assertEquals("x", result.getData());
    }
}
