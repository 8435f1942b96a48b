/*
 * Holds one match result as nine strings that DatabaseHelper writes to the result table and reads
 * back column by column. Scores, wickets and the date are text, so any ordering or arithmetic must
 * parse them first. The accessors only get and set, with no checks.
 */
package com.belnebex.model;

public class Result {


    /**
     * The fields are package-private and start as null. They are split over two declarations, but
     * the table's column order is set by DatabaseHelper, not by the order here.
     */
    String result_id, result_yourteamname, result_oppoteamwicket, result_winningteam, result_date, result_myteamwicket;
    String result_opponentteamname, result_yourteamscore, result_opponentteamscore;

    public String getResult_date() {
        return result_date;
    }

    public void setResult_date(String result_date) {
        this.result_date = result_date;
    }

    public String getResult_myteamwicket() {
        return result_myteamwicket;
    }

    public void setResult_myteamwicket(String result_myteamwicket) {
        this.result_myteamwicket = result_myteamwicket;
    }

    public String getResult_oppoteamwicket() {
        return result_oppoteamwicket;
    }

    public void setResult_oppoteamwicket(String result_oppoteamwicket) {
        this.result_oppoteamwicket = result_oppoteamwicket;
    }

    public String getResult_winningteam() {
        return result_winningteam;
    }

    public void setResult_winningteam(String result_winningteam) {
        this.result_winningteam = result_winningteam;
    }

    /**
     * The caller supplies result_id when saving. The table has no key, so the id is not guaranteed
     * to be unique.
     */
    public String getResult_id() {
        return result_id;
    }

    public void setResult_id(String result_id) {
        this.result_id = result_id;
    }

    public String getResult_yourteamname() {
        return result_yourteamname;
    }

    public void setResult_yourteamname(String result_yourteamname) {
        this.result_yourteamname = result_yourteamname;
    }

    public String getResult_opponentteamname() {
        return result_opponentteamname;
    }

    public void setResult_opponentteamname(String result_opponentteamname) {
        this.result_opponentteamname = result_opponentteamname;
    }

    public String getResult_opponentteamscore() {
        return result_opponentteamscore;
    }

    public void setResult_opponentteamscore(String result_opponentteamscore) {
        this.result_opponentteamscore = result_opponentteamscore;
    }

    public String getResult_yourteamscore() {
        return result_yourteamscore;
    }

    public void setResult_yourteamscore(String result_yourteamscore) {
        this.result_yourteamscore = result_yourteamscore;
    }

}
