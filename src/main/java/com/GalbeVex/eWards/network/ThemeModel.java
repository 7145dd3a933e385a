/*
 * Decoded from saved JSON by App.getMyTheme; keys the JSON lacks keep these colours and this link
 * text.
 */
package com.GalbeVex.eWards.network;

/**
 * The merchant's colours as "#rrggbb"; the defaults stay readable on a white row.
 */
public class ThemeModel {
    public String c_bodytext="#424242";
    public String c_heading="#212121";
    public String c_hyperlink="#1565c0";
    public String c_hint="#9e9e9e";
    public String c_button="#2e7d32";
    public String c_inactive="#757575";
    public String readmore="Read more";
}
