/*
 * Response holder for a list of bill summaries; error starts true and the list starts empty until
 * populated.
 */
package com.GalbeVex.eWards.OrderModule.Model;

import java.util.ArrayList;
import java.util.List;

public class BillListModel {
    public boolean error=true;
    public String message="";
    public List<BillModel>all_billing_data=new ArrayList<>();
}
