/*
 * Checks two sets of poll rules. The first is PollObject's vote counting, where a voter's new
 * choice moves their result instead of adding one. The second is PollAdapter's option editing,
 * where text in the last row makes a new blank row and validity needs text in every filled row and
 * images on every filled row or none. The adapter tests change rows directly through getDataSet,
 * then call whenTextChange or checkOneOptionFooter themselves.
 */
package com.belvilor.core.poll;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PollRulesTest {

    @Test
    public void aUsersVoteMovesInsteadOfAdding() {
        PollObject poll = new PollObject();
        // Each PollResult pairs a voter with the option counted by getNumber: option 2 has results
        // from 1 and 5, option 3 one from 7, and option 1 none, which the next asserts check.
        poll.getResult().addAll(Arrays.asList(new PollResult(1, 2), new PollResult(5, 2), new PollResult(7, 3)));
        assertEquals(2, poll.getNumber(2));
        assertEquals(0, poll.getNumber(1));
        assertTrue(poll.isMyChoice(2, 5));
        assertFalse(poll.isMyChoice(3, 5));

        // Moving voter 5 from option 2 to 3 takes option 2 from 2 to 1 and option 3 from 1 to 2,
        // while the list still holds three results.
        poll.changeMyChoice(3, 5);
        assertEquals(1, poll.getNumber(2));
        assertEquals(2, poll.getNumber(3));
        assertEquals(3, poll.getResult().size());
        assertEquals(2, poll.getUserResult(3).size());

        // Voter 9 has no result yet, so this choice is appended and the list grows to four.
        poll.changeMyChoice(1, 9);
        assertEquals(4, poll.getResult().size());
        assertTrue(poll.isMyChoice(1, 9));
    }

    /**
     * Builds an adapter on one blank option row, with a listener that does nothing; the tests work
     * on the data set rather than on views.
     */
    private static PollAdapter adapter() {
        ArrayList<PollOption> rows = new ArrayList<>();
        rows.add(new PollOption(0, "", null, ""));
        return new PollAdapter(ApplicationProvider.getApplicationContext(), rows, item -> { });
    }

    /** Writes the row's text as typing does, then lets the adapter add a blank row if needed. */
    private static void type(PollAdapter adapter, int position, String text) {
        adapter.getDataSet().get(position).setText(text);
        adapter.whenTextChange();
    }

    @Test
    public void aBlankRowStaysLastAndOnlyWhenNeeded() {
        PollAdapter adapter = adapter();
        // A fresh adapter already counts its single blank row as the footer, and whenTextChange on
        // that blank row adds nothing, so the count stays at one.
        assertTrue(adapter.isHaveFooter());
        adapter.whenTextChange();
        assertEquals(1, adapter.getItemCount());

        type(adapter, 0, "Tea");
        type(adapter, 1, "Coffee");
        // Each time the last row gets text, a blank row follows it: Tea, Coffee and a blank make
        // three rows, of which getItems returns only the two with text.
        assertEquals(3, adapter.getItemCount());
        assertEquals(2, adapter.getItems().size());

        // Blank rows other than the last go away when a field is left.
        adapter.getDataSet().get(0).setText(" ");
        // A row holding only a space counts as blank, so row 0 is dropped, leaving Coffee and the
        // trailing blank row.
        adapter.checkOneOptionFooter();
        assertEquals(2, adapter.getItemCount());
        assertEquals("Coffee", adapter.getItems().get(0).getText());

        // New rows get ids no other row has, also after a removal.
        type(adapter, 1, "Juice");
        // Row 1 was the trailing blank, so typing Juice adds another row; a set of the ids is as
        // large as the row count, so no two rows share an id even after the removal.
        HashSet<Integer> ids = new HashSet<>();
        for (PollOption option : adapter.getDataSet()) ids.add(option.getOptionId());
        assertEquals(adapter.getItemCount(), ids.size());
    }

    @Test
    public void optionsNeedTextAndImagesOnAllOrNone() {
        PollAdapter adapter = adapter();
        // A lone blank row has no text, so the data is neither full nor valid.
        assertFalse(adapter.isFullText());
        assertFalse(adapter.isValidData());

        type(adapter, 0, "Tea");
        type(adapter, 1, "Coffee");
        // Two rows with text and no paths: noImage holds and the data is valid, with the trailing
        // blank row present.
        assertTrue(adapter.isNoImage());
        assertTrue(adapter.isValidData());

        // An image on one of two filled rows is neither none nor all, so the data turns invalid;
        // getFileNames lists only the name after the last slash of each set path.
        adapter.getDataSet().get(0).setPath("/tea.jpg");
        assertFalse(adapter.isNoImage());
        assertFalse(adapter.isFullImage());
        assertFalse(adapter.isValidData());
        assertEquals("[tea.jpg]", adapter.getFileNames());

        // With both filled rows holding an image, isFullImage holds and the data is valid again,
        // and the names come in row order.
        adapter.getDataSet().get(1).setPath("/coffee.jpg");
        assertTrue(adapter.isFullImage());
        assertTrue(adapter.isValidData());
        assertEquals("[tea.jpg, coffee.jpg]", adapter.getFileNames());

        // Clearing one row's text breaks isFullText, and that alone makes the data invalid even
        // though every filled row has an image.
        adapter.getDataSet().get(1).setText("");
        assertFalse(adapter.isFullText());
        assertFalse(adapter.isValidData());
    }
}
