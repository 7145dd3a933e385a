/*
 * Data for one full bill: header text, item detail groups and four lists of CityList rows for
 * company, bill, net bill and tax details. item_details has no initializer and starts null, while
 * the other lists start empty.
 */
package com.GalbeVex.eWards.OrderModule.Model;

import java.util.ArrayList;
import java.util.List;

public class BillMainItem {
    public String type="";
    public String name="";
    public String logo="";
    public List<BillItemDetails>item_details;
    public List<CityList>company_details_list=new ArrayList<>();
    public List<CityList>bill_details=new ArrayList<>();
    public List<CityList>net_bill_details=new ArrayList<>();
    public List<CityList>tax_details=new ArrayList<>();
    public String footer_note="";
}
