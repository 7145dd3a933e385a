/*
 * Order confirmation response; data starts as an empty ResendOTPModel, not null.
 */
package com.GalbeVex.eWards.OrderModule.Model;

public class OrderConfirmModel {
    public boolean error=true;
    public String message="";
    public ResendOTPModel data=new ResendOTPModel();
    public int has_otp=0;
    public String pos_billing_dump_id="";
}
