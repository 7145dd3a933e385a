/*
 * Mutable record for one delivery address, with strings defaulting to empty, id and default_status
 * to zero, and selected to false.
 */
package com.GalbeVex.eWards.OrderModule.Model;

public class AddresItem {
    public int id=0;
    public String name="";
    public String add_decp="";
    public String landmark="";
    public String note="";
    public String pincode="";
    public String contact_num="";
    public String city="";
    public boolean selected=false;
    public String full_name="";
    public int default_status=0;

}
