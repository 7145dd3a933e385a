/*
 * Menu category node that nests subcategories in category_list and items in item_list, forming a
 * tree of categories; both flags default to false.
 */
package com.GalbeVex.eWards.OrderModule.Model;

import java.util.ArrayList;
import java.util.List;

public class MenuCatagoryModel {

    public String id="";
    public String name="";
    public String category_type="";
    public List<MenuCatagoryModel> category_list=new ArrayList<>();
    public List<MenuItemModel> item_list=new ArrayList<>();
    public boolean isExpanded=false;
    public boolean isFeature=false;
}
