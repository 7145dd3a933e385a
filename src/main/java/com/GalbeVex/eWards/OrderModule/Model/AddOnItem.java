/*
 * Plain data for one add-on choice; each string starts empty and selected starts false until the
 * screen or response sets them.
 */
package com.GalbeVex.eWards.OrderModule.Model;

public class AddOnItem {
    public String add_on_item_id="";
    public String add_on_item_name="";
    public String add_on_item_price="";
    public String add_on_item_type="";
    public boolean selected=false;
    public String add_on_category_id="";
}
