/*
 * Parses sample JSON strings with Gson into the order-module models. It checks that nested lists,
 * numbers, string prices and renamed keys land in the expected fields.
 */
package com.GalbeVex.eWards.OrderModule;

import com.GalbeVex.eWards.OrderModule.Model.MenuADDonResponceModel;
import com.GalbeVex.eWards.OrderModule.Model.MenuItemModel;
import com.GalbeVex.eWards.OrderModule.Model.MenuResponceModel;
import com.GalbeVex.eWards.OrderModule.Model.VerifyCouponCode.VerifyCouponCode;
import com.google.gson.Gson;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class OrderModelsTest {

    @Test
    public void modelsReadTheServersJson() {
        // The top-level category_list holds objects with their own category_list, whose entries
        // carry item_list.
        MenuResponceModel menu = new Gson().fromJson("{\"category_list\":[{\"name\":\"Mains\",\"category_list\":[{\"name\":\"Curries\","
                + "\"item_list\":[{\"item_name\":\"Dal\",\"actual_item_marked_price\":120.5,\"item_qty\":2,"
                + "\"add_on_itemlist\":[{\"add_on_item_name\":\"Butter\",\"add_on_item_price\":\"20\"}],"
                + "\"tax_list\":[{\"item_tax_name\":\"GST\",\"other_charges_tax_list\":[{\"item_tax_name\":\"Cess\"}]}]}]}]}]}", MenuResponceModel.class);
        MenuItemModel dal = menu.category_list.get(0).category_list.get(0).item_list.get(0);
        assertEquals("Dal", dal.item_name);
        assertEquals(120.5, dal.actual_item_marked_price, 0);
        assertEquals(2, dal.item_qty);
        // add_on_item_price arrives as the JSON string "20" and stays a string.
        assertEquals("20", dal.add_on_itemlist.get(0).add_on_item_price);
        assertEquals("Cess", dal.tax_list.get(0).other_charges_tax_list.get(0).item_tax_name);
        // catagory_list is absent from the JSON, yet it must read as an empty list rather than
        // null.
        assertTrue(menu.catagory_list.isEmpty());

        MenuADDonResponceModel addOns = new Gson().fromJson("{\"message\":\"ok\",\"addon_list\":[{},{}]}", MenuADDonResponceModel.class);
        assertEquals(2, addOns.addon_list.size());
        // No error key was sent, yet error is true: its default survives parsing.
        assertTrue(addOns.error);

        // The JSON key "class" is read back through getClass_item on coupon and through
        // getClass_name on coupontype.
        VerifyCouponCode coupon = new Gson().fromJson("{\"error\":false,\"response\":{\"coupon\":{\"class\":\"gold\"},"
                + "\"coupontype\":{\"class\":\"flat\"},\"user\":{}}}", VerifyCouponCode.class);
        assertFalse(coupon.isError());
        assertEquals("gold", coupon.getResponse().getCoupon().getClass_item());
        assertEquals("flat", coupon.getResponse().getCoupontype().getClass_name());
    }
}
