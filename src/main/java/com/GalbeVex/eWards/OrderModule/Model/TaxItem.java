/*
 * One tax or other-charge entry: the same type carries tax fields, other-charge fields and
 * optional minimum and maximum bill limits, all as strings, plus computed double totals.
 * other_charges_tax_list nests further TaxItem entries inside one entry.
 */
package com.GalbeVex.eWards.OrderModule.Model;

import java.util.ArrayList;
import java.util.List;

public class TaxItem {
    public String item_tax_id="";
     public String item_tax_name="";

    /**
     * Permissions and limits are strings, so a caller must parse them before any comparison with a
     * bill total.
     */
    public String minimum_bill_permission="";
     public String minimum_bill_value="";

     public String maximum_bill_permission="";
     public String maximum_bill_value="";

    public String item_tax_value_type="";
     public String item_tax_value="";
    public String item_other_charges_id="";
    public String item_other_charges_name="";
    public String item_other_charges_value_type="";
    public String item_other_charges_value="";
    /**
     * totTax and amount are doubles starting at zero, the only numeric fields here.
     */
    public double totTax=0.0;
    public List<TaxItem>other_charges_tax_list=new ArrayList<>();
    public String name="";
    public double amount=0.0;
}
