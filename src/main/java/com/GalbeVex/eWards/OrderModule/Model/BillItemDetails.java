/*
 * One group of bill rows: a heading, a flag int, and its string values in an initially empty list.
 */
package com.GalbeVex.eWards.OrderModule.Model;

import java.util.ArrayList;
import java.util.List;

public class BillItemDetails {
    public String heading="";
    public int is_item_name=0;

    public List<String> value = new ArrayList<>();

}
