/*
 * Declares a coupon-verification class with no fields or methods.
 */
package com.GalbeVex.eWards.OrderModule.Model.VerifyCouponCode;

public class VerifyCouponCode_user {
}
