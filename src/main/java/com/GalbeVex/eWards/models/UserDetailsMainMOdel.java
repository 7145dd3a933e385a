/*
 * Saved user details, decoded by App.getUserDetails; users.id defaults to empty.
 */
package com.GalbeVex.eWards.models;

public class UserDetailsMainMOdel {
    public Users users=new Users();

    public static class Users {
        public String id="";
    }
}
