/*
 * Payload of a code verification response that groups coupon, user, coupon type, card and user
 * token parts. Most fields are package-private and read through getters, while user_token is
 * public with no getter. No field has an initializer, so any part left unset stays null and
 * callers need null checks before reading deeper.
 */
package com.GalbeVex.eWards.OrderModule.Model.VerifyCouponCode;

import com.GalbeVex.eWards.OrderModule.Model.VerifyToken;

public class VerifyCodeResponse {
    String feedback;

    public String getFeedback() {
        return feedback;
    }

    VerifyCopounCode_coupon coupon;
    VerifyCouponCode_user user;

    public VerifyCouponCode_coupontype getCoupontype() {
        return coupontype;
    }

    VerifyCouponCode_coupontype coupontype;
    VerifyCouponCode_card card;
    public VerifyToken user_token;

    public VerifyCopounCode_coupon getCoupon() {
        return coupon;
    }

    public VerifyCouponCode_user getUser() {
        return user;
    }

    public VerifyCouponCode_card getCard() {
        return card;
    }

}
