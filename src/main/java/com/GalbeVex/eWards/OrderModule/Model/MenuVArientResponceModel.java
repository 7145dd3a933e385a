/*
 * Holds three menu item lists for variants, last order items and favourites, each starting empty.
 */
package com.GalbeVex.eWards.OrderModule.Model;

import java.util.ArrayList;
import java.util.List;

public class MenuVArientResponceModel {

    public List<MenuItemModel> variant=new ArrayList<>();
    public List<MenuItemModel> last_order_items=new ArrayList<>();
    public List<MenuItemModel> favourite_list=new ArrayList<>();

}
