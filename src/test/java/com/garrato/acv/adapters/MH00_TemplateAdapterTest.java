/*
 * Robolectric tests of the search filter of MH00_TemplateAdapter: each test wraps a small Movie
 * list in an adapter with a do-nothing click lambda, filters it and reads back getItemCount and
 * getData. The first test goes through the filter helper; the second calls the worker step
 * directly to show that only the published results change the adapter.
 */
package com.garrato.acv.adapters;

import static com.belvilor.core.StubServer.waitUntil;
import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;

import com.belvilor.core.adapters.Movie;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MH00_TemplateAdapterTest {

    /**
     * Filter.filter returns before its work is done, so the completion callback sets a one-element
     * array (a local boolean can't be assigned from a lambda) and waitUntil holds the test until
     * that flag is set, letting the next assertion see the published list.
     */
    private static void filter(MH00_TemplateAdapter adapter, String text) {
        boolean[] done = new boolean[1];
        adapter.getFilter().filter(text, count -> done[0] = true);
        waitUntil(() -> done[0]);
    }

    /** The filter matches the unaccented title or the genre, ignoring case, always over the whole list; empty restores it. */
    @Test
    public void filterSearchesTitleAndGenreOfTheWholeList() {
        ArrayList<Movie> movies = new ArrayList<>(List.of(
                new Movie("Người Bất Tử", "Drama"), new Movie("Mars", "Sci-Fi"), new Movie("Hai Phượng", "Action")));
        MH00_TemplateAdapter adapter = new MH00_TemplateAdapter(ApplicationProvider.getApplicationContext(), movies, (p, o) -> { });

        filter(adapter, "BAT TU");
        assertEquals(1, adapter.getItemCount());
        assertEquals("Drama", adapter.getData().get(0).getGenre());

        // This search starts again from all three movies, not from the single Drama row left by
        // the last one; "sci" finds Mars only through its genre Sci-Fi.
        filter(adapter, "sci");
        assertEquals("Mars", adapter.getData().get(0).getTitle());
        assertEquals(1, adapter.getItemCount());

        filter(adapter, "");
        assertEquals(3, adapter.getItemCount());
    }

    /** Filtering, the worker's step (Robolectric runs filter() at once), leaves the shown list to publishResults on the main thread. */
    @Test
    public void filteringLeavesTheShownListToThePublishedResults() {
        ArrayList<Movie> movies = new ArrayList<>(List.of(new Movie("Mars", "Sci-Fi"), new Movie("Hai Phượng", "Action")));
        MH00_TemplateAdapter adapter = new MH00_TemplateAdapter(ApplicationProvider.getApplicationContext(), movies, (p, o) -> { });
        Object results = ReflectionHelpers.callInstanceMethod(adapter.getFilter(), "performFiltering",
                ReflectionHelpers.ClassParameter.from(CharSequence.class, "sci"));
        // The adapter still shows both movies after performFiltering, while its result already
        // holds the one match, so the shown list changes only in publishResults.
        assertEquals(2, adapter.getItemCount());
        assertEquals(1, ((List<?>) ReflectionHelpers.getField(results, "values")).size());
    }
}
