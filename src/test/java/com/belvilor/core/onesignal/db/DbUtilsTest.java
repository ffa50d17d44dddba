/*
 * Checks how DbUtils stores the last log of each room in the app database and how it judges a
 * notification old against that row. The saveLastLog helper polls the DAO until the room's row
 * carries the expected log id, so each test goes on only after the write shows. One test checks
 * that a room's row is inserted and then updated, one saves each new room twice in a row and
 * collects background crashes, and one checks isOldNotify's comparison against the stored log id.
 */
package com.belvilor.core.onesignal.db;

import static com.belvilor.core.StubServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belvilor.core.activities.MyApplication;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DbUtilsTest {
    /**
     * DAO of the app-wide database, through which the tests read the rows that DbUtils stored.
     */
    private final RoomLastLogDao lastLogs = MyApplication.Companion.getAppDB().roomLastLogDao();

    private void saveLastLog(String roomId, String logId) {
        DbUtils.Companion.saveLastLog(roomId, logId);
        // The helper waits for the row instead of reading it at once, so a later save or assertion
        // cannot run ahead of the write it depends on.
        waitUntil(() -> {
            RoomLastLog row = lastLogs.getLastLogIdOfRoom(roomId);
            return row != null && row.getLogId().equals(logId);
        });
    }

    @Test
    public void saveLastLogInsertsTheRoomsRowThenUpdatesIt() {
        saveLastLog("room1", "5");
        saveLastLog("room1", "7");
        saveLastLog("room2", "1");
        // Three saves on two rooms leave two rows, because the second save for room1 replaced "5"
        // with "7" rather than adding a row.
        assertEquals(2, lastLogs.getAll().size());
        assertEquals("7", lastLogs.getLastLogIdOfRoom("room1").getLogId());
    }

    @Test
    public void aNewRoomSavedTwiceAtOnceKeepsOneRowWithoutACrash() throws Exception {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // A throw on a background thread does not fail the test by itself, so the default handler
        // collects it here; the finally puts the previous handler back for later tests.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            for (int i = 0; i < 20; i++) {
                DbUtils.Companion.saveLastLog("room" + i, "5");
                // Each new room is saved twice, straight one after the other, so twenty rooms must
                // end with twenty rows, not forty.
                DbUtils.Companion.saveLastLog("room" + i, "5");
            }
            waitUntil(() -> lastLogs.getAll().size() == 20);
            // Once the count reaches 20, the half-second pause lets any late write that throws
            // reach the handler before the crash list is checked.
            Thread.sleep(500);
            assertEquals(List.of(), crashes);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }

    @Test
    public void aNotifyIsOldWhenItsLogIsNotAfterTheRoomsLastLog() {
        // With no row for room1 yet, nothing counts as old.
        assertFalse(DbUtils.Companion.isOldNotify("room1", "5"));
        saveLastLog("room1", "5");
        // With "5" stored, "5" and "4" are old and "6" is newer; room2 has no row, so its "6" is
        // not old.
        assertTrue(DbUtils.Companion.isOldNotify("room1", "5"));
        assertTrue(DbUtils.Companion.isOldNotify("room1", "4"));
        assertFalse(DbUtils.Companion.isOldNotify("room1", "6"));
        assertFalse(DbUtils.Companion.isOldNotify("room2", "6"));
        assertFalse(DbUtils.Companion.isOldNotify("room1", ""));
    }
}
