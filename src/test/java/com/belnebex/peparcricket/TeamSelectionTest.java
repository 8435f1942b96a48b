/*
 * Robolectric tests of the two team-picking screens, plus the text and start helpers the other
 * screen tests share. The tests expect SelectTeam_Activity to seed ten countries with players on
 * its first run and to schedule one repeating reminder. They expect it to let the user pick or
 * type a team in a dialog and, on start, to copy the team name and five players into SharedPrefs
 * statics. SelectOppoTeam_Activity fills the next five players and refuses the user's own team.
 * Dialogs are taken from ShadowDialog, and started screens from the activity's shadow.
 */
package com.belnebex.peparcricket;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belnebex.helper.DatabaseHelper;
import com.belnebex.model.Player;
import com.belnebex.model.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TeamSelectionTest {
    /**
     * The database and the preferences the screens use are both reached through this application
     * context.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void pickedTeamIsHandedOnToTheOpponentScreen() {
        Activity screen = Robolectric.buildActivity(SelectTeam_Activity.class).setup().get();
        // Before any pick is made, the fields already hold a team's players.
        assertEquals("Mahendra Singh Dhoni", text(screen, R.id.edtPlayer1));

        Dialog picker = openPicker(screen, R.id.llViewMyTeam);
        ListView list = picker.findViewById(R.id.lstDialogSelectem);
        // The list has one entry per seeded country; index 3 is Australia in the seeding order
        // checked in the next test.
        assertEquals(10, list.getAdapter().getCount());
        // Clicks item 3 the way the list would, using a view taken from its adapter.
        list.performItemClick(list.getAdapter().getView(3, null, list), 3, 0);
        assertFalse(picker.isShowing());
        assertEquals("Your Team - Australia", text(screen, R.id.txtActionTeamName));
        assertEquals("Steve Smith", text(screen, R.id.edtPlayer5));

        screen.findViewById(R.id.btnSettingStartGame).performClick();
        assertEquals("Australia", SharedPrefs.TEAM_NAME);
        // The five fields go to T1_payer1 through T1_payer5 in field order, so Steve Smith from
        // the fifth field comes last.
        assertEquals(Arrays.asList("Adam Gilchrist", "Glenn Mcgrath", "Ricky Ponting", "Share Warne", "Steve Smith"),
                Arrays.asList(SharedPrefs.T1_payer1, SharedPrefs.T1_payer2, SharedPrefs.T1_payer3,
                        SharedPrefs.T1_payer4, SharedPrefs.T1_payer5));
        assertStarted(screen, SelectOppoTeam_Activity.class);
    }

    @Test
    public void firstRunSeedsPlayersAndSchedulesTheReminderOnce() {
        Activity screen = Robolectric.buildActivity(SelectTeam_Activity.class).setup().get();
        // After the first run, this flag reads 0 and notification_on_off reads 1, meaning the
        // reminder is on.
        assertEquals("0", SharedPrefs.getString(context, SharedPrefs.PLYERDATAADD));
        assertEquals("1", SharedPrefs.getString(context, "notification_on_off"));
        DatabaseHelper db = new DatabaseHelper(context);
        assertEquals(Arrays.asList("India", "Pakistan", "NewZealand", "Australia", "Bangladesh", "England",
                "South Africa", "SriLanka", "West Indies", "Zimbabwe"), db.GetCountryName());
        // Zimbabwe, the last country, has five players, one for each field.
        assertEquals(5, db.GetPlayerNameFromCountry("Zimbabwe").size());

        ShadowAlarmManager alarms = shadowOf((AlarmManager) screen.getSystemService(Context.ALARM_SERVICE));
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(1, scheduled.size());
        // The reminder repeats every three days.
        assertEquals(3 * AlarmManager.INTERVAL_DAY, scheduled.get(0).getIntervalMs());
        Calendar trigger = Calendar.getInstance();
        trigger.setTimeInMillis(scheduled.get(0).getTriggerAtMs());
        // Compares the minute of the day in local time: 21 * 60 + 5 = 1265, which is 21:05.
        assertEquals(21 * 60 + 5, trigger.get(Calendar.HOUR_OF_DAY) * 60 + trigger.get(Calendar.MINUTE));
        // The alarm's PendingIntent must target ShowNotification.
        assertEquals(ShowNotification.class.getName(),
                shadowOf(scheduled.get(0).operation).getSavedIntent().getComponent().getClassName());

        // The user turns the reminder off and adds a team; team selection opened again keeps both.
        SharedPrefs.save(context, "notification_on_off", "0");
        Player player = new Player();
        player.setPlayer_name("Steve Tikolo");
        player.setCountry_name("Kenya");
        db.AddPlayer(Collections.singletonList(player));
        // Only onCreate runs here. The assertions below expect it not to reset the switch, not to
        // drop the added country and not to schedule a second alarm.
        Robolectric.buildActivity(SelectTeam_Activity.class).create();
        assertEquals("0", SharedPrefs.getString(context, "notification_on_off"));
        // Kenya follows the ten seeded countries, at index 10.
        assertEquals("Kenya", db.GetCountryName().get(10));
        assertEquals(1, alarms.getScheduledAlarms().size());
    }

    @Test
    public void typedTeamClearsThePlayersAndAnEmptyOneIsRefused() {
        Activity screen = Robolectric.buildActivity(SelectTeam_Activity.class).setup().get();
        Dialog picker = openPicker(screen, R.id.llViewMyTeam);
        // Pressing Done with neither a pick nor a typed name is refused with a toast, and the
        // dialog stays open.
        picker.findViewById(R.id.txtDialogDone).performClick();
        assertEquals("Select Team!", ShadowToast.getTextOfLatestToast());
        assertTrue(picker.isShowing());

        ((EditText) picker.findViewById(R.id.edtDialogEnterTeam)).setText("Lions");
        picker.findViewById(R.id.txtDialogDone).performClick();
        assertFalse(picker.isShowing());
        assertEquals("Lions", text(screen, R.id.txtYourTeam));
        // A typed team has no players, so every player field is emptied.
        assertEquals("", text(screen, R.id.edtPlayer1));
        assertEquals("", text(screen, R.id.edtPlayer5));
    }

    @Test
    public void startMarksTheFirstEmptyPlayerRequiredAndOpensNothing() {
        Activity screen = Robolectric.buildActivity(SelectTeam_Activity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edtPlayer3)).setText(" ");
        ((EditText) screen.findViewById(R.id.edtPlayer4)).setText("");
        // Field 3 holds only a space and field 4 holds nothing; only field 3, the first of them,
        // gets the error, and no screen starts.
        screen.findViewById(R.id.btnSettingStartGame).performClick();
        assertEquals("Required", ((EditText) screen.findViewById(R.id.edtPlayer3)).getError().toString());
        assertNull(((EditText) screen.findViewById(R.id.edtPlayer4)).getError());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void opponentStartsOnTheSecondCountryRefusesYourTeamAndOpensTheToss() {
        // Built first so that the first-run seeding has been done before the opponent screen reads
        // the database.
        Robolectric.buildActivity(SelectTeam_Activity.class).setup();
        // Set after that build so the opponent screen sees India as the user's team, whatever the
        // first screen stored.
        SharedPrefs.TEAM_NAME = "India";
        Activity screen = Robolectric.buildActivity(SelectOppoTeam_Activity.class).setup().get();
        // The opponent screen starts on the second country, Pakistan.
        assertEquals("Opponent Team - Pakistan", text(screen, R.id.txtActionteamname));
        assertEquals("Imran Khan", text(screen, R.id.edtPlayer1));

        Dialog picker = openPicker(screen, R.id.llViewOppoTeam);
        ListView list = picker.findViewById(R.id.lstDialogSelectem);
        // Index 0 is India, the user's team, so the pick is refused with a toast and Pakistan
        // stays selected.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        assertEquals("Please select diffrent name from your team name", ShadowToast.getTextOfLatestToast());
        assertEquals("Pakistan", text(screen, R.id.txtOppoTeam));

        screen.findViewById(R.id.btnSettingStartGame).performClick();
        assertEquals("Pakistan", SharedPrefs.OPPONENT_NAME);
        // The opponent's players fill T1_payer6 through T1_payer10 in field order.
        assertEquals("Imran Khan", SharedPrefs.T1_payer6);
        assertEquals("Wasim Akram", SharedPrefs.T1_payer10);
        assertStarted(screen, Home_Activity.class);
    }

    /**
     * Clicks the team view and returns the most recently shown dialog, which must be showing.
     */
    private static Dialog openPicker(Activity screen, int teamViewId) {
        screen.findViewById(teamViewId).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        return picker;
    }

    /**
     * Package-private and static so that ScoreCardTest and TossTest can import it.
     */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Compares only the target class. The shadow takes the intent off its queue, so repeated calls
     * check successive starts; if nothing was started, the call throws.
     */
    static void assertStarted(Activity screen, Class<? extends Activity> next) {
        assertEquals(next.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
