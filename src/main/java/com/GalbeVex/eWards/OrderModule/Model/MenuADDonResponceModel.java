/*
 * Response holder for add-on groups; addon_list starts empty and error starts true until a
 * response fills them.
 */
package com.GalbeVex.eWards.OrderModule.Model;

import com.GalbeVex.eWards.OrderModule.AddOnMainItem;

import java.util.ArrayList;
import java.util.List;

public class MenuADDonResponceModel {
    public boolean error=true;
    public String message="";

    public List<AddOnMainItem> addon_list=new ArrayList<>();
}
