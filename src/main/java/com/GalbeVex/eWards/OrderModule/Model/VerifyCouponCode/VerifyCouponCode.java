/*
 * Top-level result of coupon code verification: error flag, message and nested response. Type is
 * public and starts empty, while the other three fields have no defaults.
 */
package com.GalbeVex.eWards.OrderModule.Model.VerifyCouponCode;

public class VerifyCouponCode {

    public String Type="";

    public VerifyCodeResponse getResponse() {
        return response;
    }

    VerifyCodeResponse response;
    boolean error;
    String message;

    public boolean isError() {
        return error;
    }
    public String getMessage() {
        return message;
    }

}
