/*
 * Menu response holder with category lists, featured items and tax and charge lists; category_list
 * and catagory_list are two distinct fields holding separate lists.
 */
package com.GalbeVex.eWards.OrderModule.Model;

import java.util.ArrayList;
import java.util.List;

public class MenuResponceModel {
    public List<MenuCatagoryModel> category_list=new ArrayList<>();
    public List<MenuItemModel> featured_item=new ArrayList<>();
    public List<MenuCatagoryModel>catagory_list=new ArrayList<>();
    public List<TaxItem>tax_list=new ArrayList<>();
    public List<TaxItem>other_charges_list=new ArrayList<>();
    public String featured_item_name="";
}
