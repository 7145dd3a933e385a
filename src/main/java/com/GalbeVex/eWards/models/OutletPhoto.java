/*
 * One outlet photo; image holds the picture's URL and is empty by default.
 */
package com.GalbeVex.eWards.models;

public class OutletPhoto {
    public String image="";
}
