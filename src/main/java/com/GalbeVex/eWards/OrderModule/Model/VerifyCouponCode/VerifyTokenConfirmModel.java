/*
 * Token confirmation result; error starts true and message empty until set.
 */
package com.GalbeVex.eWards.OrderModule.Model.VerifyCouponCode;

public class VerifyTokenConfirmModel {

    public boolean error=true;
    public String message="";
}
