/*
 * Sets up the screen where the user picks their own side of five. On first run it seeds the player
 * table and schedules a repeating reminder alarm, then binds views, builds a full-screen team
 * picker dialog and wires the buttons. Picking a country in the dialog loads that country's
 * players into five text fields; the Done button instead accepts a typed team name and empties the
 * fields. A shared flag makes the dialog reopen until a choice is made. Starting the game copies
 * the names and team name into static SharedPrefs fields and opens the opponent selection screen.
 */
package com.belnebex.peparcricket;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.belnebex.helper.DatabaseHelper;
import com.belnebex.model.Player;
import com.belnebex.model.SharedPrefs;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class SelectTeam_Activity extends AppCompatActivity
{

    LinearLayout llViewMyTeam;
    TextView txtActionTeamName, txtDialogDone, txtYourTeam;
    Button btnSettingStartGame;
    Spinner spnDialogYourTeam;


    EditText edtPlayer1, edtPlayer2, edtPlayer3, edtPlayer4, edtPlayer5;
    ArrayList<String> arrTeamList = new ArrayList<>();
    String Selectteam = "";
    /**
     * Guard for the team dialog: while it is "0" the dismiss and cancel listeners reopen the
     * dialog, and while it is "1" the dialog may close. Each path that closes the dialog on
     * purpose sets "1" before calling dismiss.
     */
    String dismiss = "0";

    DatabaseHelper db;
    /**
     * Players of the currently chosen country, replaced on each selection; they are copied into
     * the five fields only when exactly five come back.
     */
    ArrayList<Player> arrMyTeam = new ArrayList<>();

    ArrayList<Player> arrOppoTeam = new ArrayList<>();
    /**
     * Seed list built up by AddPlayerData and handed to the database in a single AddPlayer call.
     */
    ArrayList<Player> arrplayer = new ArrayList<Player>();
    Player p;
    AdView adView;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selectteam_layout);
        db = new DatabaseHelper(SelectTeam_Activity.this);



        // The placement id comes from string resources; the banner is 50 dp tall.
        adView = new AdView(this, getResources().getString(R.string.placement_id), AdSize.BANNER_HEIGHT_50);
// Find the Ad Container
        final LinearLayout adContainer = (LinearLayout) findViewById(R.id.adView);
// Add the ad view to your activity layout
        adContainer.removeAllViews();
        // The container stays hidden until onAdLoaded shows it, so a failed request leaves no
        // empty strip on screen.
        adContainer.setVisibility(View.GONE);
        adContainer.addView(adView);
// Request an ad
        adView.loadAd();
        // Only onAdLoaded changes the UI; the other callbacks just log.
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("error", "error");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.e("error", "errorclick");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.e("error", "errorloggin");
            }
        });













        // Seeding runs only while the stored flag differs from "0". The flag is set to "0" before
        // seeding, so later launches skip it.
        if (!SharedPrefs.getString(SelectTeam_Activity.this,SharedPrefs.PLYERDATAADD).equals("0"))
        {
            SharedPrefs.save(SelectTeam_Activity.this,SharedPrefs.PLYERDATAADD,"0");
            // Seeding must come before BindView, because BindView reads the country list and
            // players from the same table.
            AddPlayerData();
        }
        // BindView must run first: BindLisner attaches listeners to the dialog and dialog views
        // that BindView creates.
        BindView();
        BindLisner();
    }

    /**
     * Enables reminders, schedules the repeating reminder alarm, then wipes the player table and
     * refills it with fixed sample data.
     */
    private void AddPlayerData()
    {

        // ShowNotification reads this key and posts a notification only when it holds "1".
        SharedPrefs.save(SelectTeam_Activity.this, "notification_on_off", "1");
        Calendar calendar = Calendar.getInstance();
        // The trigger is 21:05:00 local time, today or, once that time has passed, tomorrow, so
        // the first alarm is not delivered right away.
        calendar.set(Calendar.HOUR_OF_DAY, 21);
        calendar.set(Calendar.MINUTE, 5);
        calendar.set(Calendar.SECOND, 0);


        Date currentDate = new Date(System.currentTimeMillis());
        // Example: at 22:00 the calendar holds 21:05 today, which is before now, so it moves to
        // 21:05 tomorrow; at 20:00 it stays at 21:05 today.
        if (calendar.getTime().before(currentDate)) {
            calendar.add(Calendar.DATE, 1);
        }

        try {
            PendingIntent pendingIntent;
            Intent intent = new Intent(SelectTeam_Activity.this, ShowNotification.class);

            // Request code 0 with FLAG_CANCEL_CURRENT cancels any earlier pending intent for this
            // receiver, so reseeding replaces the alarm rather than adding a second one.
            pendingIntent = PendingIntent.getBroadcast(SelectTeam_Activity.this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // RTC_WAKEUP uses wall-clock time and wakes the device. The repeat interval is three
            // days, and because the alarm is inexact the system may shift delivery.
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY * 3, pendingIntent);

        } catch (Exception e) {
            // A scheduling failure is only printed, and the seeding below still runs.
            e.printStackTrace();
        }








        DatabaseHelper h = new DatabaseHelper(SelectTeam_Activity.this);
        // The table is emptied first so that rerunning the seed does not add duplicate rows.
        h.clearTable();

        // Ten countries get five players each, 50 rows in all. Five per country matches the size
        // check in BindView that fills the five fields. Each country string here is what the later
        // lookups receive as a trimmed list entry.
        p = new Player();
        p.setPlayer_name("Mahendra Singh Dhoni");
        p.setCountry_name("India");
        arrplayer.add(p);

        p = new Player();
        p.setPlayer_name("R Ashiwin");
        p.setCountry_name("India");
        arrplayer.add(p);

        p = new Player();
        p.setPlayer_name("Sachin Tendulkar");
        p.setCountry_name("India");
        arrplayer.add(p);

        p = new Player();
        p.setPlayer_name("Virat Kohli");
        p.setCountry_name("India");
        arrplayer.add(p);

        p = new Player();
        p.setPlayer_name("Virender Sehwag");
        p.setCountry_name("India");
        arrplayer.add(p);

        p = new Player();
        p.setPlayer_name("Imran Khan");
        p.setCountry_name("Pakistan");
        arrplayer.add(p);

        p = new Player();
        p.setPlayer_name("Misbah Ul Haq");
        p.setCountry_name("Pakistan");
        arrplayer.add(p);

        p = new Player();
        p.setPlayer_name("Shahid Afridi");
        p.setCountry_name("Pakistan");
        arrplayer.add(p);

        p = new Player();
        p.setPlayer_name("Shoaib Akhtar");
        p.setCountry_name("Pakistan");
        arrplayer.add(p);

        p = new Player();
        p.setPlayer_name("Wasim Akram");
        p.setCountry_name("Pakistan");
        arrplayer.add(p);


        p = new Player();
        p.setPlayer_name("Brendon McCullum");
        p.setCountry_name("NewZealand");
        arrplayer.add(p);

        p = new Player();
        p.setPlayer_name("Daniel Vettori");
        p.setCountry_name("NewZealand");
        arrplayer.add(p);

        p = new Player();
        p.setPlayer_name("Ross Taylor");
        p.setCountry_name("NewZealand");
        arrplayer.add(p);

        p = new Player();
        p.setPlayer_name("Shane Bond");
        p.setCountry_name("NewZealand");
        arrplayer.add(p);

        p = new Player();
        p.setPlayer_name("Stephen Fleming");
        p.setCountry_name("NewZealand");
        arrplayer.add(p);





        p = new Player();
        p.setPlayer_name("Adam Gilchrist");
        p.setCountry_name("Australia");
        arrplayer.add(p);

        p = new Player();
        p.setPlayer_name("Glenn Mcgrath");
        p.setCountry_name("Australia");
        arrplayer.add(p);

        p = new Player();
        p.setPlayer_name("Ricky Ponting");
        p.setCountry_name("Australia");
        arrplayer.add(p);

        p = new Player();
        p.setPlayer_name("Share Warne");
        p.setCountry_name("Australia");
        arrplayer.add(p);

        p = new Player();
        p.setPlayer_name("Steve Smith");
        p.setCountry_name("Australia");
        arrplayer.add(p);



        p = new Player();
        p.setPlayer_name("Abdur Razzak");
        p.setCountry_name("Bangladesh");
        arrplayer.add(p);

        p = new Player();
        p.setPlayer_name("Mohammad Ashraful");
        p.setCountry_name("Bangladesh");
        arrplayer.add(p);

        p = new Player();
        p.setPlayer_name("Mushfir Rahim");
        p.setCountry_name("Bangladesh");
        arrplayer.add(p);

        p = new Player();
        p.setPlayer_name("Mustafizur Rahman");
        p.setCountry_name("Bangladesh");
        arrplayer.add(p);

        p = new Player();
        p.setPlayer_name("Shakib Al Hasan");
        p.setCountry_name("Bangladesh");
        arrplayer.add(p);




        p = new Player();
        p.setPlayer_name("Andrew Flintoff");
        p.setCountry_name("England");
        arrplayer.add(p);

        p = new Player();
        p.setPlayer_name("Eoin Morgan");
        p.setCountry_name("England");
        arrplayer.add(p);

        p = new Player();
        p.setPlayer_name("James Anderson");
        p.setCountry_name("England");
        arrplayer.add(p);

        p = new Player();
        p.setPlayer_name("Joe Root");
        p.setCountry_name("England");
        arrplayer.add(p);

        p = new Player();
        p.setPlayer_name("Kevin Pietersen");
        p.setCountry_name("England");
        arrplayer.add(p);



        p = new Player();
        p.setPlayer_name("AB de Villiers");
        p.setCountry_name("South Africa");
        arrplayer.add(p);

        p = new Player();
        p.setPlayer_name("Dale Styen");
        p.setCountry_name("South Africa");
        arrplayer.add(p);

        p = new Player();
        p.setPlayer_name("David Miller");
        p.setCountry_name("South Africa");
        arrplayer.add(p);

        p = new Player();
        p.setPlayer_name("Jacques Kallis");
        p.setCountry_name("South Africa");
        arrplayer.add(p);

        p = new Player();
        p.setPlayer_name("Quinton De Kock");
        p.setCountry_name("South Africa");
        arrplayer.add(p);




        p = new Player();
        p.setPlayer_name("Ajantha Mendis");
        p.setCountry_name("SriLanka");
        arrplayer.add(p);

        p = new Player();
        p.setPlayer_name("Angelo Mattews");
        p.setCountry_name("SriLanka");
        arrplayer.add(p);

        p = new Player();
        p.setPlayer_name("Kumar Sangakkara");
        p.setCountry_name("SriLanka");
        arrplayer.add(p);

        p = new Player();
        p.setPlayer_name("Lasith Malinga");
        p.setCountry_name("SriLanka");
        arrplayer.add(p);

        p = new Player();
        p.setPlayer_name("Mahela Jayawardene");
        p.setCountry_name("SriLanka");
        arrplayer.add(p);




        p = new Player();
        p.setPlayer_name("Chris Gayle");
        p.setCountry_name("West Indies");
        arrplayer.add(p);

        p = new Player();
        p.setPlayer_name("Darren Bravo");
        p.setCountry_name("West Indies");
        arrplayer.add(p);

        p = new Player();
        p.setPlayer_name("Dwayne Smith");
        p.setCountry_name("West Indies");
        arrplayer.add(p);

        p = new Player();
        p.setPlayer_name("Kieron Pollard");
        p.setCountry_name("West Indies");
        arrplayer.add(p);

        p = new Player();
        p.setPlayer_name("Lendle Simmons");
        p.setCountry_name("West Indies");
        arrplayer.add(p);




        p = new Player();
        p.setPlayer_name("Alistair Campbell");
        p.setCountry_name("Zimbabwe");
        arrplayer.add(p);

        p = new Player();
        p.setPlayer_name("Andy Bignaut");
        p.setCountry_name("Zimbabwe");
        arrplayer.add(p);

        p = new Player();
        p.setPlayer_name("Andy Flower");
        p.setCountry_name("Zimbabwe");
        arrplayer.add(p);

        p = new Player();
        p.setPlayer_name("Andy Whittall");
        p.setCountry_name("Zimbabwe");
        arrplayer.add(p);

        p = new Player();
        p.setPlayer_name("Brendan Taylor");
        p.setCountry_name("Zimbabwe");
        arrplayer.add(p);



        // All rows are inserted in one call after the list is complete.
        h.AddPlayer(arrplayer);




    }


    /**
     * Looks up the screen views, builds the team dialog once for reuse, and preloads the first
     * country's players into the fields.
     */
    private void BindView()
    {
        txtActionTeamName = (TextView) findViewById(R.id.txtActionTeamName);
        // This reference is replaced at the lookup inside the dialog below, so the listener in
        // BindLisner ends up on the dialog's Done view.
        txtDialogDone = (TextView) findViewById(R.id.txtDialogDone);


        llViewMyTeam = (LinearLayout) findViewById(R.id.llViewMyTeam);
        edtPlayer1 = (EditText) findViewById(R.id.edtPlayer1);
        edtPlayer2 = (EditText) findViewById(R.id.edtPlayer2);
        edtPlayer3 = (EditText) findViewById(R.id.edtPlayer3);
        edtPlayer4 = (EditText) findViewById(R.id.edtPlayer4);
        edtPlayer5 = (EditText) findViewById(R.id.edtPlayer5);
        btnSettingStartGame = (Button) findViewById(R.id.btnSettingStartGame);

        txtYourTeam = (TextView) findViewById(R.id.txtYourTeam);


        arrTeamList = db.GetCountryName();

        // The dialog is built here but not shown; llViewMyTeam opens it later.
        d = new Dialog(SelectTeam_Activity.this);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.dialog_selectteam);
        // The transparent background and full-window size let the dialog layout draw its own frame
        // over the whole screen.
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        d.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.FILL_PARENT);
        d.getWindow().setGravity(Gravity.CENTER);

        // A touch outside does not close it. A back press cancels it, and the cancel listener
        // reopens it while the guard is "0".
        d.setCanceledOnTouchOutside(false);
        // Keep the team picker open until a team has been chosen
        d.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

                if (dismiss.equals("0")) {
                    d.show();
                }
            }
        });
        d.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (dismiss.equals("0")) {
                    d.show();
                }
            }
        });

        lstDialogSelectem = (ListView) d.findViewById(R.id.lstDialogSelectem);
        txtDialogDone = (TextView) d.findViewById(R.id.txtDialogDone);
        edtDialogEnterTeam = (EditText) d.findViewById(R.id.edtDialogEnterTeam);


        arrTeamList = db.GetCountryName();
        lstDialogSelectem.setAdapter(new SelectedAdapter());
        // Must follow setAdapter, since the helper returns at once when the list has no adapter.
        setListViewHeightBasedOnChildren(lstDialogSelectem);
        lstDialogSelectem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The guard has to change before dismiss; otherwise the dismiss listener would
                // show the dialog again at once.
                dismiss = "1";
                d.dismiss();

                txtYourTeam.setText(arrTeamList.get(position));

                // The lookup uses the trimmed name, while the labels show the entry as stored.
                arrMyTeam = db.GetPlayerNameFromCountry(arrTeamList.get(position).trim());
                // If the count is not five, the fields keep whatever names they held before.
                if (arrMyTeam.size() == 5) {
                    edtPlayer1.setText(arrMyTeam.get(0).getPlayer_name());
                    edtPlayer2.setText(arrMyTeam.get(1).getPlayer_name());
                    edtPlayer3.setText(arrMyTeam.get(2).getPlayer_name());
                    edtPlayer4.setText(arrMyTeam.get(3).getPlayer_name());
                    edtPlayer5.setText(arrMyTeam.get(4).getPlayer_name());

                }

                txtActionTeamName.setText("Your Team - " + arrTeamList.get(position));

            }
        });


        // The first country is the default team, so this line needs at least one entry in
        // arrTeamList. Only the player fields change here; txtYourTeam and the action title keep
        // their layout text.
        arrMyTeam = db.GetPlayerNameFromCountry(arrTeamList.get(0).trim());
        if (arrMyTeam.size() == 5) {
            edtPlayer1.setText(arrMyTeam.get(0).getPlayer_name());
            edtPlayer2.setText(arrMyTeam.get(1).getPlayer_name());
            edtPlayer3.setText(arrMyTeam.get(2).getPlayer_name());
            edtPlayer4.setText(arrMyTeam.get(3).getPlayer_name());
            edtPlayer5.setText(arrMyTeam.get(4).getPlayer_name());

        }


    }

    /**
     * Wires the dialog's Done view, the team row that reopens the dialog, and the start button; it
     * relies on the fields that BindView set.
     */
    private void BindLisner()
    {
        txtDialogDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On empty input the dialog stays open, still guarded, and only the toast appears.
                if (edtDialogEnterTeam.getText().toString().trim().equals("")) {
                    Toast.makeText(SelectTeam_Activity.this, "Select Team!", Toast.LENGTH_SHORT).show();
                } else {
                    // A typed team name has no stored players, so the five fields are cleared for
                    // the user to fill in by hand.
                    dismiss = "1";
                    d.dismiss();
                    txtYourTeam.setText(edtDialogEnterTeam.getText().toString().trim());
                    edtPlayer1.setText("");
                    edtPlayer2.setText("");
                    edtPlayer3.setText("");
                    edtPlayer4.setText("");
                    edtPlayer5.setText("");
                    txtActionTeamName.setText("Your Team - " + edtDialogEnterTeam.getText().toString());
                }
            }
        });
        // Reopening resets the guard, so the dialog again refuses to close until a team is chosen
        // or entered.
        llViewMyTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Selectteam = "myteam";
                dismiss = "0";
                d.show();
            }
        });
        btnSettingStartGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {


                // Fields are checked in order and only the first empty one, judged after trimming,
                // gets an error; nothing is saved until all five have text.
                if(edtPlayer1.getText().toString().trim().equals(""))
                {
                    edtPlayer1.setError("Required");
                }else if(edtPlayer2.getText().toString().trim().equals(""))
                {
                    edtPlayer2.setError("Required");
                }else if(edtPlayer3.getText().toString().trim().equals(""))
                {
                    edtPlayer3.setError("Required");
                }else if(edtPlayer4.getText().toString().trim().equals(""))
                {
                    edtPlayer4.setError("Required");
                }else if(edtPlayer5.getText().toString().trim().equals(""))
                {
                    edtPlayer5.setError("Required");
                }else
                {
                    // These are plain assignments to static fields, holding the untrimmed text;
                    // these lines write nothing to storage.
                    SharedPrefs.T1_payer1 = edtPlayer1.getText().toString();
                    SharedPrefs.T1_payer2 = edtPlayer2.getText().toString();
                    SharedPrefs.T1_payer3 = edtPlayer3.getText().toString();
                    SharedPrefs.T1_payer4 = edtPlayer4.getText().toString();
                    SharedPrefs.T1_payer5 = edtPlayer5.getText().toString();
                    SharedPrefs.TEAM_NAME = txtYourTeam.getText().toString();

                    // The slide animations make the next screen enter from the right.
                    startActivity(new Intent(SelectTeam_Activity.this,SelectOppoTeam_Activity.class));
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);


                }


            }
        });

    }

    /**
     * These are assigned in BindView and stay null until it runs.
     */
    EditText edtDialogEnterTeam;
    ListView lstDialogSelectem;
    Dialog d;

    /**
     * Lists country names in the dialog using one TextView per row, cached in a ViewHolder tag.
     */
    class SelectedAdapter extends BaseAdapter
    {
        LayoutInflater mLayoutInflater = LayoutInflater.from(SelectTeam_Activity.this);

        @Override
        public int getCount()
        {
            // The count reads the field at call time, so it always follows whichever list is
            // currently assigned to arrTeamList.
            return arrTeamList.size();
        }

        @Override
        public Object getItem(int position)
        {
            // The item and id are unused; the click handler reads arrTeamList by position instead.
            return null;
        }

        @Override
        public long getItemId(int position)
        {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            ViewHolder holder;
            // New rows are inflated only when there is no recycled view; recycled rows reuse the
            // holder stored in their tag.
            if (convertView == null)
            {
                convertView = mLayoutInflater.inflate(R.layout.selectteam_dialog, parent, false);
                holder = new SelectedAdapter.ViewHolder();
                holder.txtselectedteamtext = (TextView) convertView.findViewById(R.id.txtselectedteamtext);
                convertView.setTag(holder);
            } else {
                holder = (SelectedAdapter.ViewHolder) convertView.getTag();
            }
            holder.txtselectedteamtext.setText(arrTeamList.get(position));

            return convertView;
        }

        class ViewHolder
        {
            TextView txtselectedteamtext;
        }
    }

    /**
     * Sets a ListView's height to the sum of all its row heights plus dividers, so every row gets
     * room at once.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView)
    {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null)
        {
            return;
        }
        // The width follows the list's current width under an unspecified mode, so rows are
        // measured without a width limit.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
                View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        View view = null;
        for (int i = 0; i < listAdapter.getCount(); i++)
        {
            // The previous row is passed back as convertView, so an adapter that recycles views
            // can measure every row with one view.
            view = listAdapter.getView(i, view, listView);
            if (i == 0)
            {
                view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Example: ten rows of 48 px with a 1 px divider give 480 + 1 × 9 = 489 px.
        params.height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the reverse of the forward slide, so the closing screen leaves to the right.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    protected void onDestroy() {
        // The ad view is released before the activity is torn down.
        adView.destroy();
        super.onDestroy();
    }
}
