/*
 * Summary of one bill; the amount and the date-time are kept as strings that default to empty.
 */
package com.GalbeVex.eWards.OrderModule.Model;

public class BillModel {
    public String id="";
    public String bill_number="";

    public String order_date_time="";
    public String gross_amount="";
    public String payment_status="";
}
