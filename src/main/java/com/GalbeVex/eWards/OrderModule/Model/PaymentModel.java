/*
 * Payment gateway settings plus amount for one payment; ids default to zero and every string to
 * empty.
 */
package com.GalbeVex.eWards.OrderModule.Model;

public class PaymentModel {
    public int id=0;
    public int payment_gateway_id =0;
    public String api_key="";
    public String auth_token="";
    public String salt="";
    public String channel_id="";
    public String website="";
    public String industry_type_id="";

    public String payment_vendor_name="";

    public String amount="";
}
