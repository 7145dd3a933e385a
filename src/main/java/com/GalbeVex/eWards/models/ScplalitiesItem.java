/*
 * One field per key of a speciality in the outlet reply; keys absent from the JSON leave these
 * zero or empty defaults.
 */
package com.GalbeVex.eWards.models;

/**
 * One speciality of the outlet. The ids are ints: a row reaches the adapter through Gson as
 * doubles, and reading them back as ints sends them to the server as it gave them.
 */
public class ScplalitiesItem {
    public int id=0;
    public int outlet_id=0;
    public int structure_id=0;
    public String name="";
    public String description="";
    public String image="";
    public String knowmore="";
    public String speciality_col_image_permission="";
    public String speciality_color_value="";
    public String speciality_image_value="";
    public int rating_permission=0;
    public int speciality_rating_show_hide=0;
    public int comment_permission=0;
    /**
     * Average rating: after a 5 is added to 4.2 over 12 ratings, HomeScreenTest expects 4.3 (55.4
     * / 13 ≈ 4.26) with countrating 13.
     */
    public double rating=0.0;
    public int countrating=0;
    public String rating_heading="";
    public String comment_heading="";
    public String current_date="";
}
