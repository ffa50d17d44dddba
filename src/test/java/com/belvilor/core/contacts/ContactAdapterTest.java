package com.belvilor.core.contacts;

import static org.junit.Assert.assertEquals;

import com.belvilor.core.channel.UserInfo;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The letter index: which letter a name is listed under, and where a letter jumps to. */
@RunWith(RobolectricTestRunner.class)
public class ContactAdapterTest {
    static UserInfo named(String name) {
        return new Gson().fromJson("{\"name\":\"" + name + "\"}", UserInfo.class);
    }

    @Test
    public void namesAreListedUnderTheirUnaccentedInitialAndOthersUnderHashLast() {
        assertEquals("D", ContactAdapter.letterOf("đức"));
        assertEquals("A", ContactAdapter.letterOf("  Ánh"));
        assertEquals("#", ContactAdapter.letterOf("0912"));
        assertEquals("#", ContactAdapter.letterOf(""));
        assertEquals("#", ContactAdapter.letterOf(null));

        ContactAdapter adapter = new ContactAdapter();
        List<UserInfo> users = new ArrayList<>();
        for (String name : new String[]{"9 Lives", "mai", "Binh", "Minh", "Ánh"}) {
            users.add(named(name));
        }
        adapter.setContacts(users);
        // Rows: A, Ánh, B, Binh, M, mai, Minh, #, 9 Lives
        assertEquals(9, adapter.getItemCount());
        assertEquals(0, adapter.positionOf("A"));
        assertEquals(4, adapter.positionOf("M"));
        // A letter without contacts jumps to the next letter that has some; after the last, nowhere.
        assertEquals(4, adapter.positionOf("C"));
        assertEquals(-1, adapter.positionOf("Z"));
    }
}
