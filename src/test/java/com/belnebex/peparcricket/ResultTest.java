/*
 * Saves results straight into the database, then opens the results screen to check how they are
 * listed. Each day gets a header followed by one row per result of that day, in saved order, and
 * the no-result view shows when nothing is saved. row() reads a row's six text fields in column
 * order.
 */
package com.belnebex.peparcricket;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnebex.helper.DatabaseHelper;
import com.belnebex.model.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ResultTest {

    @Test
    public void savedResultsAreListedUnderTheirDay() {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        // Two results share a day and the third falls on the next, so the list is header, row,
        // row, header, row: five children.
        db.AddResult(result("2026-03-01 10:00:05", "India", "Pakistan"));
        db.AddResult(result("2026-03-01 21:40:05", "England", "India"));
        db.AddResult(result("2026-03-02 08:15:00", "Kenya", "India"));
        Activity screen = Robolectric.buildActivity(Result_Activity.class).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ScrollResult).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.llViewNoresultFound).getVisibility());

        ViewGroup list = screen.findViewById(R.id.llViewResult);
        assertEquals(5, list.getChildCount());
        // A header shows the saved day as two-digit day, short month name and year.
        assertEquals("01-Mar-2026", ((TextView) list.getChildAt(0)).getText().toString());
        // A row shows only the hour and minute of the saved time, and the scores as saved,
        // trailing space included.
        assertEquals(Arrays.asList("10:00", "India", "Pakistan", "42 ", "40", "Pakistan"), row(list.getChildAt(1)));
        assertEquals("21:40", row(list.getChildAt(2)).get(0));
        assertEquals("02-Mar-2026", ((TextView) list.getChildAt(3)).getText().toString());
        assertEquals("Kenya", row(list.getChildAt(4)).get(1));
    }

    @Test
    public void withNoResultsTheNoResultViewShows() {
        // With no saved results, the scroll view is hidden and the empty view is shown.
        Activity screen = Robolectric.buildActivity(Result_Activity.class).setup().get();
        assertEquals(View.GONE, screen.findViewById(R.id.ScrollResult).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llViewNoresultFound).getVisibility());
    }

    private static Result result(String date, String team, String winner) {
        Result result = new Result();
        result.setResult_date(date);
        result.setResult_yourteamname(team);
        // Only fields the screen shows are set; the opponent and both scores are the same for
        // every result.
        result.setResult_opponentteamname("Pakistan");
        result.setResult_yourteamscore("42 ");
        result.setResult_opponentteamscore("40");
        result.setResult_winningteam(winner);
        return result;
    }

    private static List<String> row(View row) {
        List<String> texts = new ArrayList<>();
        for (int id : new int[]{R.id.txtResAdpTime, R.id.txtResAdpYourName, R.id.txtResAdpOppoName,
                R.id.txtResAdpYourScore, R.id.txtResAdpOppoScore, R.id.txtResAdpWinner}) {
            texts.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return texts;
    }
}
