/*
 * Carries one player row, an id, a name and a country name, as plain strings that DatabaseHelper
 * reads and writes without checks.
 */
package com.belnebex.model;

public class Player {

    String Player_id;
    String player_name;
    String country_name;

    public String getPlayer_id() {
        return Player_id;
    }

    public void setPlayer_id(String player_id) {
        Player_id = player_id;
    }

    public String getPlayer_name() {
        return player_name;
    }

    public void setPlayer_name(String player_name) {
        this.player_name = player_name;
    }

    public String getCountry_name() {
        return country_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

}
