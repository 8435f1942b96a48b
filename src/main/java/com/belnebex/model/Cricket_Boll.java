/*
 * Holds one row of the ball table as eight strings, including c_id, which DatabaseHelper fills
 * from the generated key only when reading back. The getters and setters only copy values. c_first
 * travels to and from the column named c_final.
 */
package com.belnebex.model;

public class Cricket_Boll {

    /**
     * All fields are package-private Strings with no defaults, so an unset field is null. Scores
     * and wickets are numbers kept as text.
     */
    String c_id,c_match_id,c_playername,c_palyer_score,c_bowlername,c_bowler_wicket,c_inning,c_first;

    public String getC_first() {
        return c_first;
    }

    public void setC_first(String c_first) {
        this.c_first = c_first;
    }

    public String getC_inning() {
        return c_inning;
    }

    public void setC_inning(String c_inning) {
        this.c_inning = c_inning;
    }

    public String getC_id() {
        return c_id;
    }

    public void setC_id(String c_id) {
        this.c_id = c_id;
    }

    public String getC_match_id() {
        return c_match_id;
    }

    public void setC_match_id(String c_match_id) {
        this.c_match_id = c_match_id;
    }

    public String getC_playername() {
        return c_playername;
    }

    public void setC_playername(String c_playername) {
        this.c_playername = c_playername;
    }

    public String getC_palyer_score() {
        return c_palyer_score;
    }

    public void setC_palyer_score(String c_palyer_score) {
        this.c_palyer_score = c_palyer_score;
    }

    public String getC_bowlername() {
        return c_bowlername;
    }

    public void setC_bowlername(String c_bowlername) {
        this.c_bowlername = c_bowlername;
    }

    public String getC_bowler_wicket() {
        return c_bowler_wicket;
    }

    public void setC_bowler_wicket(String c_bowler_wicket) {
        this.c_bowler_wicket = c_bowler_wicket;
    }
}
