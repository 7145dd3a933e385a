/*
 * Confirmation result holding an error flag and a message, readable only through getters.
 */
package com.GalbeVex.eWards.OrderModule.Model.VerifyCouponCode;

public class VerifyCouponCodeConfirm {
    boolean error;
    String message;

    public String getMessage() {
        return message;
    }

    public boolean isError() {
        return error;
    }

}
