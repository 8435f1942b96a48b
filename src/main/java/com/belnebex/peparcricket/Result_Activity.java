/*
 * Lists saved match results as rows grouped under date headers. onCreate loads every result from
 * DatabaseHelper.getResult. If there are none, it shows the "no result" view; otherwise setlayout
 * inflates one header and then a row per result, adding a new header each time the formatted day
 * changes from the previous row. The two parse helpers turn stored "yyyy-MM-dd HH:mm:ss" strings
 * into a day label and an HH:mm time.
 */
package com.belnebex.peparcricket;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.belnebex.helper.DatabaseHelper;
import com.belnebex.model.Result;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class Result_Activity extends AppCompatActivity {
    ScrollView ScrollResult;
    LinearLayout llViewNoresultFound,llViewResult;
    DatabaseHelper db;
    TextView txtAdapterDateTitle,txtResAdpTime,txtResAdpYourName,txtResAdpOppoName,txtResAdpYourScore,txtResAdpOppoScore,txtResAdpWinner;
    /**
     * The empty list is replaced by the database result in onCreate, before anything reads it.
     */
    ArrayList<Result> arrresult=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result_layout);
        db=new DatabaseHelper(this);
        // The results are loaded before the views are bound, but setlayout needs both the list and
        // llViewResult, so it runs only after BindView.
        arrresult=db.getResult();
        BindView();
        BindListner();

        // A non-empty list is required here because setlayout reads index 0 without checking.
        if(arrresult.size()>0){
            setlayout();
            ScrollResult.setVisibility(View.VISIBLE);
            llViewNoresultFound.setVisibility(View.GONE);

        } else {
            ScrollResult.setVisibility(View.GONE);
            llViewNoresultFound.setVisibility(View.VISIBLE);
        }
    }

    private void setlayout() {
        // previous holds the formatted day of the most recent header. Comparing formatted days
        // rather than raw timestamps means rows at 09:15 and 18:40 on the same day share one
        // header.
        String previous=parseDateToddMMyyyy(arrresult.get(0).getResult_date());

        LayoutInflater inflater=LayoutInflater.from(this);
        // Inflating with a null parent gives the view no layout params from the container. addView
        // then applies LinearLayout defaults.
        View vDate=inflater.inflate(R.layout.result_adapter_date,null,false);
        txtAdapterDateTitle=(TextView)vDate.findViewById(R.id.txtAdapterDateTitle);
        txtAdapterDateTitle.setText(parseDateToddMMyyyy(arrresult.get(0).getResult_date()));
        llViewResult.addView(vDate);

        for(int x=0;x<arrresult.size();x++){

            View v=inflater.inflate(R.layout.result_adapter_data,null,false);

            txtResAdpTime=(TextView)v.findViewById(R.id.txtResAdpTime);
            txtResAdpYourName=(TextView)v.findViewById(R.id.txtResAdpYourName);
            txtResAdpOppoName=(TextView)v.findViewById(R.id.txtResAdpOppoName);
            txtResAdpYourScore=(TextView)v.findViewById(R.id.txtResAdpYourScore);
            txtResAdpOppoScore=(TextView)v.findViewById(R.id.txtResAdpOppoScore);
            txtResAdpWinner=(TextView)v.findViewById(R.id.txtResAdpWinner);


            // Add a date header whenever the date changes
            if(!previous.equals(parseDateToddMMyyyy(arrresult.get(x).getResult_date()))){
                previous=parseDateToddMMyyyy(arrresult.get(x).getResult_date());
                vDate=inflater.inflate(R.layout.result_adapter_date,null,false);
                txtAdapterDateTitle=(TextView)vDate.findViewById(R.id.txtAdapterDateTitle);
                txtAdapterDateTitle.setText(parseDateToddMMyyyy(arrresult.get(x).getResult_date()));
                llViewResult.addView(vDate);
            }


            // The row shows only the clock time, because the header already gives the day.
            txtResAdpTime.setText(parseDateToddMMyyyy_time(arrresult.get(x).getResult_date()));
            txtResAdpYourName.setText(arrresult.get(x).getResult_yourteamname());
            txtResAdpOppoName.setText(arrresult.get(x).getResult_opponentteamname());
            txtResAdpYourScore.setText(arrresult.get(x).getResult_yourteamscore());
            txtResAdpOppoScore.setText(arrresult.get(x).getResult_opponentteamscore());
            txtResAdpWinner.setText(arrresult.get(x).getResult_winningteam());


            llViewResult.addView(v);


        }

    }

    /**
     * Parses the stored timestamp and reformats it as hours and minutes, so "… 18:40:05" becomes
     * "18:40". A ParseException is caught and printed, and the method then returns null.
     */
    public  String parseDateToddMMyyyy_time(String time) {
        String outputPattern = "HH:mm";
        String inputPattern = "yyyy-MM-dd HH:mm:ss";
        // Both formats are created per call with the default locale and time zone. Since the input
        // and output use the same zone, the clock time is unchanged.
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Produces a two-digit day, the short month name in the default locale and a four-digit year.
     * This is the key setlayout compares to decide whether a new header is needed, and it returns
     * null when parsing fails.
     */
    public  String parseDateToddMMyyyy(String time) {
        String outputPattern = "dd-MMM-yyyy";
        String inputPattern = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }


    private void BindListner() {

    }

    /**
     * These lookups must come before setlayout and the visibility switch in onCreate, which use
     * all three views.
     */
    private void BindView() {
        ScrollResult=(ScrollView)findViewById(R.id.ScrollResult);
        llViewNoresultFound=(LinearLayout)findViewById(R.id.llViewNoresultFound);
        llViewResult=(LinearLayout)findViewById(R.id.llViewResult);
    }
}
