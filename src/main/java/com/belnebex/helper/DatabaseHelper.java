/*
 * Stores match results, players grouped by country and per-ball batting and bowling entries in one
 * SQLite database of three all-TEXT tables, and maps rows to and from the Result, Player and
 * Cricket_Boll beans. onCreate builds the tables from the CREATE strings, and onUpgrade drops and
 * rebuilds them, so stored rows are lost. Writers insert one bean, or a list of players, inside a
 * transaction. Readers run a raw query, walk the cursor and copy each column by position into a
 * new bean, so the column order in the CREATE statements must match the getString indexes. Every
 * add, get and clear method gets the database through getWritableDatabase, readers included.
 */
package com.belnebex.helper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.belnebex.model.Cricket_Boll;
import com.belnebex.model.Player;
import com.belnebex.model.Result;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * SQLiteOpenHelper for the result, player and ball-by-ball tables.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    Context context;
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Absolute path of the database file, filled in by the constructor from the app's database
     * directory.
     */
    private String DB_FILEPATH = null;
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade, which here discards the rows of all
     * three tables.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "Income_Expense_db";
    /**
     * The SQL names are the strings these constants hold, not the constant names: the player table
     * is table_glossary and its country column is ply_companyname.
     */
    private static final String TABLE_PLAYER = "table_glossary";
    private static final String PLY_ID = "ply_id";
    private static final String PLY_NAME = "ply_name";
    private static final String PLY_COUNTRYNAME = "ply_companyname";
    private static final String TABLE_RESULT = "table_result";
    private static final String RESULT_ID = "result_id";
    private static final String RESULT_YOURTEAMNAME = "result_yourteamname";
    private static final String RESULT_OPPONENTTEAMNAME = "result_opponentteamname";
    private static final String RESULT_YOURTEAMSCORE = "result_yourteamscore";
    private static final String RESULT_OPPONENTTEAMSCORE = "result_opponentteamscore";
    private static final String RESULT_MYTEAMWICKET = "result_myteamwicket";
    private static final String RESULT_OPPTEAMWICKET = "result_oppoteamwicket";
    private static final String RESULT_WINNINGTEAM = "result_winningteam";
    private static final String RESULT_DATE = "result_date";
    private static final String TABLE_CRICKET_BOLL = "table_cricket_boll";
    private static final String C_ID = "c_id";
    private static final String C_MATCH_ID = "c_match_id";
    private static final String C_PLYERNAME = "c_playername";
    private static final String C_PLAYER_SCORE = "c_palyer_score";
    private static final String C_BOWLERNAME = "c_bowlername";
    private static final String C_BOWLE_WICKET = "c_bowler_wicket";
    private static final String C_INNING = "c_inning";
    /**
     * C_FIRST maps to the column c_final, which GetCricketBoll filters on together with the match
     * id.
     */
    private static final String C_FIRST = "c_final";

    /**
     * Every result column is TEXT and there is no key, so scores and wickets come back as strings
     * and the same result_id can be inserted more than once.
     */
    private static final String CREATE_TABLE_RESULT = "CREATE TABLE " + TABLE_RESULT
            + "(" + RESULT_ID + " TEXT," + RESULT_YOURTEAMNAME + " TEXT,"
            + RESULT_OPPONENTTEAMNAME + " TEXT," + RESULT_YOURTEAMSCORE
            + " TEXT," + RESULT_OPPONENTTEAMSCORE + " TEXT,"
            + RESULT_MYTEAMWICKET + " TEXT," + RESULT_OPPTEAMWICKET + " TEXT,"
            + RESULT_WINNINGTEAM + " TEXT," + RESULT_DATE + " TEXT" + ")";

    /**
     * ply_id has no key or default, and AddPlayer never puts a value for it, so rows written there
     * hold NULL in that column.
     */
    private static final String CREATE_TABLE_PLAYER = "CREATE TABLE " + TABLE_PLAYER
            + "(" + PLY_ID + " TEXT," + PLY_NAME + " TEXT,"
            + PLY_COUNTRYNAME + " TEXT" + ")";

    /**
     * c_id is the only generated key. Columns are read back by position: c_id 0, match id 1,
     * player 2, inning 3, score 4, bowler 5, wicket 6, c_final 7. Inning comes before score here
     * even though the constants list them the other way round.
     */
    private static final String CREATE_TABLE_CRICKET_BOLL = "CREATE TABLE " + TABLE_CRICKET_BOLL
            + "(" + C_ID + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," + C_MATCH_ID + " TEXT,"
            + C_PLYERNAME + " TEXT," + C_INNING + " TEXT," + C_PLAYER_SCORE + " TEXT,"
            + C_BOWLERNAME + " TEXT," + C_BOWLE_WICKET + " TEXT," + C_FIRST + " TEXT" + ")";

    /**
     * The database is not opened here; the file is created and onCreate runs on the first
     * getWritableDatabase call.
     */
    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
        DB_FILEPATH = context.getDatabasePath(DATABASE_NAME).toString();
    }
/* *
    *
    * Create all tables
    */

    @Override
    public void onCreate(SQLiteDatabase db) {

        // Runs only when the database file does not exist yet. The three tables do not refer to
        // each other, so their creation order is free.
        db.execSQL(CREATE_TABLE_RESULT);
        db.execSQL(CREATE_TABLE_PLAYER);
        db.execSQL(CREATE_TABLE_CRICKET_BOLL);

    }
    /* *
    *
    * Drop all tables and create them again when the database version changes
    */

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {


        // No foreign keys link the tables, so the drop order does not matter. IF EXISTS lets this
        // succeed even when a table is missing.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PLAYER);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CRICKET_BOLL);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_RESULT);
        // Create tables again
        onCreate(db);
    }

    /**
     * Opening the writable database triggers onCreate or onUpgrade when needed, and the connection
     * is then closed again. No rows are read or changed.
     */
    public void clearPref() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.close(); // Closing database connection
    }


    /**
     * Delete all existing rows from the player table
     */
    public void clearTable() {
        SQLiteDatabase db = this.getWritableDatabase();
        // A null where-clause deletes every row of the player table only; result and ball rows
        // stay. The connection is left open.
        db.delete(TABLE_PLAYER, null, null);
    }


    /**
     * Adding new result details
     */
    public void AddResult(Result result) {

        // All nine columns are written from the bean, including result_id, which the caller must
        // supply.
        SQLiteDatabase db = this.getWritableDatabase();

        // endTransaction commits only if setTransactionSuccessful was reached. If a getter or the
        // insert throws, the row is rolled back, and the finally block still ends the transaction.
        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put(RESULT_ID, result.getResult_id());
            values.put(RESULT_YOURTEAMNAME, result.getResult_yourteamname());
            values.put(RESULT_OPPONENTTEAMNAME, result.getResult_opponentteamname());
            values.put(RESULT_YOURTEAMSCORE, result.getResult_yourteamscore());
            values.put(RESULT_OPPONENTTEAMSCORE, result.getResult_opponentteamscore());
            values.put(RESULT_MYTEAMWICKET, result.getResult_myteamwicket());
            values.put(RESULT_OPPTEAMWICKET, result.getResult_oppoteamwicket());
            values.put(RESULT_WINNINGTEAM, result.getResult_winningteam());
            values.put(RESULT_DATE, result.getResult_date());
            db.insert(TABLE_RESULT, null, values);

            db.setTransactionSuccessful();
        }
        finally {
            db.endTransaction();
        }


    }

    /**
     * Uses the same transaction pattern as AddResult. c_id is left out, so SQLite assigns the next
     * autoincrement value and any id held in the bean is ignored.
     */
    public void AddCricketBoll(Cricket_Boll cricketBoll) {

        SQLiteDatabase db = this.getWritableDatabase();

        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put(C_MATCH_ID, cricketBoll.getC_match_id());
            values.put(C_PLYERNAME, cricketBoll.getC_playername());
            values.put(C_INNING, cricketBoll.getC_inning());
            values.put(C_PLAYER_SCORE, cricketBoll.getC_palyer_score());
            values.put(C_BOWLERNAME, cricketBoll.getC_bowlername());
            values.put(C_BOWLE_WICKET, cricketBoll.getC_bowler_wicket());
            values.put(C_FIRST, cricketBoll.getC_first());

            db.insert(TABLE_CRICKET_BOLL, null, values);

            db.setTransactionSuccessful();
        }
        finally {
            db.endTransaction();
        }


    }

    /**
     * Scans every player row and keeps a country name unless it equals the name on the row just
     * before. With no ORDER BY, rows come in SQLite's scan order, so repeats that are not adjacent
     * survive: countries A, A, B, A give [A, B, A].
     */
    public ArrayList<String> GetCountryName() {
        String previousCountryName = "";
        ArrayList<String> countryNames = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_PLAYER;

        SQLiteDatabase db = this.getWritableDatabase();

        // The database is closed only when rows were found.
        Cursor cursor = db.rawQuery(selectQuery, null);

        // Looping through all rows, skipping a country equal to the previous row's
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {

                    // A full Player is built for each row, although only the country name from
                    // column 2 feeds the result.
                    Player country = new Player();
                    country.setPlayer_id(cursor.getString(0));
                    country.setPlayer_name(cursor.getString(1));
                    country.setCountry_name(cursor.getString(2));

                    Log.e("country name Main", "" + country.getCountry_name());

                    if (!previousCountryName.equals(country.getCountry_name())) {
                        countryNames.add(country.getCountry_name());
                        Log.e("country name", "" + country.getCountry_name());
                    }

                    // Updated on every row, including skipped ones, so a run of any length
                    // collapses to a single entry.
                    previousCountryName = country.getCountry_name();

                } while (cursor.moveToNext());
            }
            db.close();
        }
        cursor.close();
        return countryNames;
    }

    /**
     * Returns the ball rows whose match id and c_final both equal the arguments. Both columns are
     * TEXT, so matching is by exact text: index "1" does not match a stored "01". The arguments
     * are bound as parameters, not spliced into the SQL.
     */
    public ArrayList<Cricket_Boll> GetCricketBoll(String MatchId, String index) {

        ArrayList<Cricket_Boll> cricketboll = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_CRICKET_BOLL + " WHERE " + C_MATCH_ID + " = ? and " + C_FIRST + " = ?";

        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(MatchId), String.valueOf(index)});

        // Looping through all rows and adding to list
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {

                    Cricket_Boll boll = new Cricket_Boll();

                    // c_id is an INTEGER column; getString returns its decimal text.
                    boll.setC_id(cursor.getString(0));
                    boll.setC_match_id(cursor.getString(1));
                    boll.setC_playername(cursor.getString(2));
                    // Index 3 is the inning and index 4 the player score, following the CREATE
                    // order.
                    boll.setC_inning(cursor.getString(3));
                    boll.setC_palyer_score(cursor.getString(4));
                    boll.setC_bowlername(cursor.getString(5));
                    boll.setC_bowler_wicket(cursor.getString(6));
                    boll.setC_first(cursor.getString(7));
                    cricketboll.add(boll);
                } while (cursor.moveToNext());
            }
            db.close();
        }
        cursor.close();
        return cricketboll;
    }

    /**
     * Lists every player row whose country column equals coutryname exactly. An unknown or
     * differently cased name gives an empty list.
     */
    public ArrayList<Player> GetPlayerNameFromCountry(String coutryname) {

        ArrayList<Player> playernameList = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_PLAYER + " WHERE " + PLY_COUNTRYNAME + " = ?";

        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(coutryname)});

        // Looping through all rows and adding to list
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {

                    Player player = new Player();
                    player.setPlayer_id(cursor.getString(0));
                    player.setPlayer_name(cursor.getString(1));
                    player.setCountry_name(cursor.getString(2));

                    Log.e("country name Main", "" + player.getCountry_name());
                    playernameList.add(player);

                } while (cursor.moveToNext());
            }
            db.close();
        }
        cursor.close();
        return playernameList;
    }

    /**
     * Writes the whole list in a single transaction, so an exception partway through discards
     * every row from this call. One ContentValues is reused; each put replaces the previous
     * player's name and country before the next insert. An empty list commits nothing.
     */
    public void AddPlayer(List<Player> playerList) {

        SQLiteDatabase db = this.getWritableDatabase();

        db.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            for (Player player : playerList) {
                values.put(PLY_NAME, player.getPlayer_name());
                values.put(PLY_COUNTRYNAME, player.getCountry_name());
                db.insert(TABLE_PLAYER, null, values);
            }


            db.setTransactionSuccessful();
            // Logs the size of the list passed in, not the number of rows the inserts returned.
            Log.e("sucessfully", "sucess" + "     " + playerList.size());
        }
        finally {
            db.endTransaction();
        }


    }

    /**
     * Reads every result row, with no filter or ORDER BY, and maps the nine columns by position
     * into Result beans. result_date comes back as the stored text, unparsed.
     */
    public ArrayList<Result> getResult() {
        ArrayList<Result> resultDetail = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_RESULT;

        SQLiteDatabase db = this.getWritableDatabase();

        Cursor cursor = db.rawQuery(selectQuery, null);

        // Looping through all rows and adding to list
        if (cursor != null && cursor.getCount() > 0) {
            if (cursor.moveToFirst()) {
                do {

                    Result result = new Result();
                    result.setResult_id(cursor.getString(0));
                    result.setResult_yourteamname(cursor.getString(1));
                    result.setResult_opponentteamname(cursor.getString(2));
                    result.setResult_yourteamscore(cursor.getString(3));
                    result.setResult_opponentteamscore(cursor.getString(4));
                    result.setResult_myteamwicket(cursor.getString(5));
                    result.setResult_oppoteamwicket(cursor.getString(6));
                    result.setResult_winningteam(cursor.getString(7));
                    result.setResult_date(cursor.getString(8));
                    resultDetail.add(result);

                } while (cursor.moveToNext());
            }
            db.close();
        }
        cursor.close();
        return resultDetail;
    }
}
