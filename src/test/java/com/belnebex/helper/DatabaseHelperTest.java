/*
 * Checks the database helper against a Robolectric application. Results are read back column for
 * column. Players added in one batch come back by country, and the country list drops a name only
 * when it repeats the row before. Stored balls are filtered by both match and innings. Each test
 * writes through the helper field and reads back; player() and ball() fill only the fields a test
 * needs.
 */
package com.belnebex.helper;

import com.belnebex.model.Cricket_Boll;
import com.belnebex.model.Player;
import com.belnebex.model.Result;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {
    private final DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());

    @Test
    public void resultsRoundTripColumnByColumn() {
        Result result = new Result();
        result.setResult_id("7");
        result.setResult_yourteamname("India");
        result.setResult_opponentteamname("Pakistan");
        result.setResult_yourteamscore("42 ");
        result.setResult_opponentteamscore("40");
        result.setResult_myteamwicket("5.0");
        result.setResult_oppoteamwicket("4.3");
        result.setResult_winningteam("India");
        result.setResult_date("2026-03-01 10:00:05");
        db.AddResult(result);
        Result saved = db.getResult().get(0);
        // Compared as one list, so a column swapped on write or read fails at its position; the
        // score's trailing space must survive too.
        assertEquals(Arrays.asList("7", "India", "Pakistan", "42 ", "40", "5.0", "4.3", "India", "2026-03-01 10:00:05"),
                Arrays.asList(saved.getResult_id(), saved.getResult_yourteamname(), saved.getResult_opponentteamname(),
                        saved.getResult_yourteamscore(), saved.getResult_opponentteamscore(),
                        saved.getResult_myteamwicket(), saved.getResult_oppoteamwicket(),
                        saved.getResult_winningteam(), saved.getResult_date()));
    }

    @Test
    public void countriesDropOnlyARepeatOfThePreviousRowAndPlayersComeByCountry() {
        db.AddPlayer(Arrays.asList(player("a1", "A"), player("a2", "A"), player("b1", "B"), player("a3", "A")));
        // Countries come in insertion order with only back-to-back repeats removed: A, A, B, A
        // gives A, B, A, so the later A is kept.
        assertEquals(Arrays.asList("A", "B", "A"), db.GetCountryName());
        List<Player> players = db.GetPlayerNameFromCountry("A");
        assertEquals(Arrays.asList("a1", "a2", "a3"), names(players));
        // No id was set on the players, and the read gives none back.
        assertNull(players.get(0).getPlayer_id());
        // After clearTable there is no player row left to list a country from.
        db.clearTable();
        assertEquals(0, db.GetCountryName().size());
    }

    @Test
    public void ballsComeBackForOneMatchAndOneInningsOnly() {
        db.AddCricketBoll(ball("1", "first", "I1", "4"));
        db.AddCricketBoll(ball("1", "second", "P1", "6"));
        db.AddCricketBoll(ball("2", "first", "I2", "3"));
        // Same match and innings as the first ball but stored last, so the filtered list holds I1
        // then I3 in insertion order; the other match and the other innings are left out.
        db.AddCricketBoll(ball("1", "first", "I3", "0"));
        List<Cricket_Boll> balls = db.GetCricketBoll("1", "first");
        assertEquals(2, balls.size());
        Cricket_Boll first = balls.get(0);
        // The id expected is 1, the first row written in this test's database, and every field
        // ball() set is read back, with BAT and P9 fixed by the builder.
        assertEquals(Arrays.asList("1", "1", "I1", "BAT", "4", "P9", "0", "first"),
                Arrays.asList(first.getC_id(), first.getC_match_id(), first.getC_playername(), first.getC_inning(),
                        first.getC_palyer_score(), first.getC_bowlername(), first.getC_bowler_wicket(),
                        first.getC_first()));
        assertEquals("I3", balls.get(1).getC_playername());
    }

    private static Player player(String name, String country) {
        Player player = new Player();
        player.setPlayer_name(name);
        player.setCountry_name(country);
        return player;
    }

    private static List<String> names(List<Player> players) {
        List<String> names = new ArrayList<>();
        for (Player player : players) {
            names.add(player.getPlayer_name());
        }
        return names;
    }

    private static Cricket_Boll ball(String match, String innings, String batter, String runs) {
        Cricket_Boll ball = new Cricket_Boll();
        ball.setC_match_id(match);
        ball.setC_first(innings);
        ball.setC_playername(batter);
        ball.setC_inning("BAT");
        ball.setC_palyer_score(runs);
        ball.setC_bowlername("P9");
        ball.setC_bowler_wicket("0");
        return ball;
    }
}
