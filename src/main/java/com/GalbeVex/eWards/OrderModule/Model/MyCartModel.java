/*
 * Cart state: chosen items with a total price, total quantity and outlet id.
 */
package com.GalbeVex.eWards.OrderModule.Model;

import java.util.ArrayList;
import java.util.List;

public class MyCartModel {
    public List<MenuItemModel> cartItemList=new ArrayList<>();
    public Double totPrice=0.0;
    public int totalQty=0;
    public int outletId=0;

}
