/*
 * Coupon record from a verification response. Every field is a package-private String read through
 * a getter, with no setters and no defaults, so values come from deserialization or code in this
 * package and any absent value reads as null.
 */
package com.GalbeVex.eWards.OrderModule.Model.VerifyCouponCode;

import com.google.gson.annotations.SerializedName;

public class VerifyCopounCode_coupon {
String id;
String user_id;
String foreign_id;
String coupon_code;
String merchant_id;
String is_used;
@SerializedName("class")
String class_item;
String base_id;

    public String getM_account() {
        return M_account;
    }

    /**
     * M_account is used as named; its capitalised name is also the JSON key Gson matches by
     * default.
     */
    String M_account;

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getCoupon_code() {
        return coupon_code;
    }

    public String getClass_item() {
        return class_item;
    }

    public String getForeign_id() {
        return foreign_id;
    }

    public String getMerchant_id() {
        return merchant_id;
    }

    public String getIs_active() {
        return is_active;
    }

    public String getFeedback() {
        return feedback;
    }

    public String getIs_used() {
        return is_used;
    }

    String is_active;
    String feedback;
String created_at;
String updated_at;


public String getCreated_at(){
    return created_at;
}
public String getUpdated_at(){
    return updated_at;
}
    public String getBase_id() {
        return base_id;
    }



}
