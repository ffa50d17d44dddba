/*
 * Checks that DateDeserializer, registered with Gson for Date, reads the /Date(millis)/ form and
 * keeps the millisecond count as the instant, whether a +hhmm or -hhmm offset follows or none.
 */
package com.belvilor.core.retrofit.myxteam;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;

import org.junit.Test;

public class DateDeserializerTest {
    private final Gson gson = new GsonBuilder().registerTypeAdapter(Date.class, new DateDeserializer()).create();

    @Test
    public void readsMicrosoftTicksAndSkipsTheOffset() {
        assertEquals(1500000000000L, gson.fromJson("\"\\/Date(1500000000000+0700)\\/\"", Date.class).getTime());
        assertEquals(1500000000000L, gson.fromJson("\"\\/Date(1500000000000-0500)\\/\"", Date.class).getTime());
        assertEquals(1500000000000L, gson.fromJson("\"\\/Date(1500000000000)\\/\"", Date.class).getTime());
        // A negative count is read too, and so are slashes written without the JSON escape.
        assertEquals(-86400000L, gson.fromJson("\"/Date(-86400000)/\"", Date.class).getTime());
    }
}
