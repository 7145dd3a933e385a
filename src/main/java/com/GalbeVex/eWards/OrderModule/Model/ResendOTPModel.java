/*
 * OTP response with balance, temp id and billing dump id; error starts true, strings empty.
 */
package com.GalbeVex.eWards.OrderModule.Model;

public class ResendOTPModel {

    public boolean error=true;
    public String message="";
    public String ballance="";
    public String temp_id="";
    public String pos_billing_dump_id="";
    public String msg="";
}
