/*
 * Shared constants: the server base URL, left non-final so tests can repoint it, the merchant id,
 * and preference keys.
 */
package com.GalbeVex.eWards.network;

public class Constants {
    /**
     * The eWards server's address: the stand-in in stubs/ on this machine's loopback. Tests point
     * it at their own instance.
     */
    public static String BASE_URL = "http://127.0.0.1:8080/";
    public static final String MERCHANT_ID = "1";
    public static final String MY_FONT_DIOLOG = "my_font_diolog";
    public static final String MY_THEME = "my_theme";
    public static final String USER_DETAILS = "user_details";
}
