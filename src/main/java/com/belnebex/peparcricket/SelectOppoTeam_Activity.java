/*
 * Lets the user pick or type an opponent team and confirm its five player names before moving on
 * to the home screen. On creation it loads team names from the database and prefills the five
 * player fields from the team at index 1. It then builds one reusable picker dialog, and both the
 * picker's list and its free-text entry update the title, the opponent label and the player
 * fields. The dismiss and cancel listeners share a string flag that makes the dialog reappear
 * until a choice closes it. The start button checks each field in order, copies the names into
 * static SharedPrefs fields and opens the home screen, while a banner ad stays hidden until it
 * loads.
 */
package com.belnebex.peparcricket;

import android.app.Dialog;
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

public class SelectOppoTeam_Activity extends AppCompatActivity {
    TextView txtActionteamname, txtDialogDone, txtOppoTeam;
    LinearLayout llViewOppoTeam;
    EditText edtPlayer1, edtPlayer2, edtPlayer3, edtPlayer4, edtPlayer5;
    Button btnSettingStartGame;
    Player p;
    Spinner spnDialogYourTeam;
    Dialog d;
    EditText edtDialogEnterTeam;
    ListView lstDialogSelectem;
    /**
     * Team names from the database; the picker adapter, the row click handler and the default
     * selection all index into this list by position.
     */
    ArrayList<String> arrTeamList = new ArrayList<>();
    String Selectteam = "";
    /**
     * Holds the players fetched for whichever team was last chosen from the list or taken as the
     * default.
     */
    ArrayList<Player> arrMyTeam = new ArrayList<>();
    ArrayList<Player> arrOppoTeam = new ArrayList<>();
    ArrayList<Player> arrplayer = new ArrayList<>();
    /**
     * Guard read by the dismiss and cancel listeners: "0" makes the dialog show itself again, and
     * "1" lets it close.
     */
    private String dismiss = "0";

    DatabaseHelper db;
    AdView adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selectoppoteam_layout);
        // The helper must exist before BindView, which queries it for team and player names.
        db = new DatabaseHelper(this);
        BindView();
        // Must run after BindView, because it attaches listeners to views that BindView finds,
        // including the dialog's Done text.
        BindLisner();


        adView = new AdView(this,getResources().getString(R.string.placement_id), AdSize.BANNER_HEIGHT_50);
        final LinearLayout adContainer = (LinearLayout) findViewById(R.id.adView);


        adContainer.removeAllViews();

        // The container is kept out of the layout until onAdLoaded makes it visible, so a failed
        // load leaves no empty gap.
        adContainer.setVisibility(View.GONE);
        adContainer.addView(adView);
        adView.loadAd();
        adView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("error","error");
            }

            @Override
            public void onAdLoaded(Ad ad) {
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {
                Log.e("error","errorclick");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.e("error","errorloggin");
            }
        });


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Plays the reverse of the slide used when moving forward to the home screen.
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    protected void onDestroy() {
        // The ad view is released before the activity's own teardown.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Besides finding views, this loads the team list, builds the picker dialog and prefills the
     * default opponent.
     */
    private void BindView() {
        txtActionteamname = (TextView) findViewById(R.id.txtActionteamname);
        txtDialogDone = (TextView) findViewById(R.id.txtDialogDone);
        llViewOppoTeam = (LinearLayout) findViewById(R.id.llViewOppoTeam);
        edtPlayer1 = (EditText) findViewById(R.id.edtPlayer1);
        edtPlayer2 = (EditText) findViewById(R.id.edtPlayer2);
        edtPlayer3 = (EditText) findViewById(R.id.edtPlayer3);
        edtPlayer4 = (EditText) findViewById(R.id.edtPlayer4);
        edtPlayer5 = (EditText) findViewById(R.id.edtPlayer5);
        btnSettingStartGame = (Button) findViewById(R.id.btnSettingStartGame);
        txtOppoTeam = (TextView) findViewById(R.id.txtOppoTeam);
        arrTeamList = db.GetCountryName();

        d = new Dialog(this);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(R.layout.dialog_selectteam);
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        d.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        d.getWindow().setGravity(Gravity.CENTER);
        // Outside touches are ignored, so only the back key (cancel) or a selection can close the
        // dialog.
        d.setCanceledOnTouchOutside(false);

        // Keep the dialog open until a team has been chosen
        d.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (dismiss.equals("0"))
                    d.show();
            }
        });
        // A back-key cancel is treated like a dismiss: while the guard is "0" the dialog is shown
        // again.
        d.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (dismiss.equals("0"))
                    d.show();

            }
        });

        lstDialogSelectem = (ListView) d.findViewById(R.id.lstDialogSelectem);
        // Replaces the earlier activity-layout lookup, so the Done listener in BindLisner is
        // attached to the dialog's view.
        txtDialogDone = (TextView) d.findViewById(R.id.txtDialogDone);
        edtDialogEnterTeam = (EditText) d.findViewById(R.id.edtDialogEnterTeam);
        arrTeamList = db.GetCountryName();
        lstDialogSelectem.setAdapter(new SelectedAdapter());
        // Sizes the list to the full height of all its rows, measured once while the dialog is
        // being built.
        setListViewHeightBasedOnChildren(lstDialogSelectem);
        lstDialogSelectem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // SharedPrefs.TEAM_NAME is the user's own team; an opponent with the same name is
                // refused and the dialog stays shown and guarded.
                if (SharedPrefs.TEAM_NAME.trim().equals(arrTeamList.get(position))) {
                    Toast.makeText(SelectOppoTeam_Activity.this, "Please select diffrent name from your team name", Toast.LENGTH_SHORT).show();
                } else {
                    dismiss = "1";
                    d.dismiss();
                    txtOppoTeam.setText(arrTeamList.get(position));
                    // The fields are only refilled when exactly five players come back; with any
                    // other count they keep their previous text.
                    arrMyTeam = db.GetPlayerNameFromCountry(arrTeamList.get(position).trim());
                    if (arrMyTeam.size() == 5) {
                        edtPlayer1.setText(arrMyTeam.get(0).getPlayer_name());
                        edtPlayer2.setText(arrMyTeam.get(1).getPlayer_name());
                        edtPlayer3.setText(arrMyTeam.get(2).getPlayer_name());
                        edtPlayer4.setText(arrMyTeam.get(3).getPlayer_name());
                        edtPlayer5.setText(arrMyTeam.get(4).getPlayer_name());

                    }
                    txtActionteamname.setText("Opponent Team - " + arrTeamList.get(position));
                }
            }
        });
        // Needs at least two team names, since the default opponent is the entry at index 1, not
        // 0. The opponent label itself is not set here.
        txtActionteamname.setText("Opponent Team - " + arrTeamList.get(1).trim());
        arrMyTeam = db.GetPlayerNameFromCountry(arrTeamList.get(1).trim());
        if (arrMyTeam.size() == 5) {
            edtPlayer1.setText(arrMyTeam.get(0).getPlayer_name());
            edtPlayer2.setText(arrMyTeam.get(1).getPlayer_name());
            edtPlayer3.setText(arrMyTeam.get(2).getPlayer_name());
            edtPlayer4.setText(arrMyTeam.get(3).getPlayer_name());
            edtPlayer5.setText(arrMyTeam.get(4).getPlayer_name());

        }

    }

    private void BindLisner() {
        txtDialogDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty entry leaves the dialog open and still guarded.
                if (edtDialogEnterTeam.getText().toString().trim().equals("")) {
                    Toast.makeText(SelectOppoTeam_Activity.this, "Select Team!", Toast.LENGTH_SHORT).show();
                } else {
                    dismiss = "1";
                    d.dismiss();
                    if (SharedPrefs.TEAM_NAME.trim().equals(edtDialogEnterTeam.getText().toString().trim())) {
                        Toast.makeText(SelectOppoTeam_Activity.this, "Please select diffrent name from your team name", Toast.LENGTH_SHORT).show();
                    } else {
                        // A typed team has no stored players, so all five fields are cleared for
                        // manual entry.
                        txtOppoTeam.setText(edtDialogEnterTeam.getText().toString().trim());
                        edtPlayer1.setText("");
                        edtPlayer2.setText("");
                        edtPlayer3.setText("");
                        edtPlayer4.setText("");
                        edtPlayer5.setText("");
                        // The title shows the raw, untrimmed input.
                        txtActionteamname.setText("Opponent Team - " + edtDialogEnterTeam.getText().toString());
                    }
                }
            }
        });
        llViewOppoTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting the guard before showing means any close without a valid choice brings
                // the dialog back.
                Selectteam = "oppoteam";
                dismiss = "0";
                d.show();
            }
        });
        btnSettingStartGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the first empty field gets an error per tap. For example, with fields 2 and
                // 4 blank, only field 2 is marked, and field 4 is flagged on the next tap.
                if (edtPlayer1.getText().toString().trim().equals(""))
                    edtPlayer1.setError("Required");
                else if (edtPlayer2.getText().toString().trim().equals(""))
                    edtPlayer2.setError("Required");
                else if (edtPlayer3.getText().toString().trim().equals(""))
                    edtPlayer3.setError("Required");
                else if (edtPlayer4.getText().toString().trim().equals(""))
                    edtPlayer4.setError("Required");
                else if (edtPlayer5.getText().toString().trim().equals(""))
                    edtPlayer5.setError("Required");
                else {
                    // The names are stored untrimmed; the blank check above only trims them for
                    // testing.
                    SharedPrefs.T1_payer6 = edtPlayer1.getText().toString();
                    SharedPrefs.T1_payer7 = edtPlayer2.getText().toString();
                    SharedPrefs.T1_payer8 = edtPlayer3.getText().toString();
                    SharedPrefs.T1_payer9 = edtPlayer4.getText().toString();
                    SharedPrefs.T1_payer10 = edtPlayer5.getText().toString();
                    SharedPrefs.OPPONENT_NAME = txtOppoTeam.getText().toString();

                    // The activity is not finished, so going back from the home screen returns
                    // here with the fields intact.
                    startActivity(new Intent(SelectOppoTeam_Activity.this, Home_Activity.class));
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
            }
        });
    }

    /**
     * Sums the measured row heights plus the dividers between rows and writes the total into the
     * list's layout params. For example, 3 rows of 48 px with a 2 px divider give 144 + 2 × 2 =
     * 148.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null)
            return;
        // The list's current width is wrapped in UNSPECIFIED mode, so rows are measured without a
        // width limit.
        int desiredWidth = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        int totalHeight = 0;
        View view = null;
        for (int i = 0; i < listAdapter.getCount(); i++) {
            // The previous row view is passed back as the convert view, so the adapter rebinds one
            // view for every row rather than inflating a new one each time.
            view = listAdapter.getView(i, view, listView);
            // The reused first view gets explicit params with wrap-content height, and later rows
            // keep them.
            if (i == 0)
                view.setLayoutParams(new ViewGroup.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            view.measure(desiredWidth, View.MeasureSpec.UNSPECIFIED);
            totalHeight += view.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

    /**
     * Shows one text row per entry of arrTeamList. getItem and getItemId return placeholders
     * because the click handler reads arrTeamList by position directly.
     */
    class SelectedAdapter extends BaseAdapter {
        LayoutInflater mLayoutInflater;

        SelectedAdapter() {
            mLayoutInflater = LayoutInflater.from(SelectOppoTeam_Activity.this);
        }

        @Override
        public int getCount() {
            return arrTeamList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // A new row is inflated and its TextView cached in a holder tag; a recycled row reuses
            // the cached TextView without another lookup.
            if (convertView == null) {
                convertView = mLayoutInflater.inflate(R.layout.selectteam_dialog, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.txtselectedteamtext = (TextView) convertView.findViewById(R.id.txtselectedteamtext);
                convertView.setTag(viewHolder);
            } else
                viewHolder = (ViewHolder) convertView.getTag();
            viewHolder.txtselectedteamtext.setText(arrTeamList.get(position));

            return convertView;
        }

        class ViewHolder {
            TextView txtselectedteamtext;
        }
    }
}
