/*
 * General record reused for many shapes of data: BillMainItem holds it as label and value rows,
 * and it also carries address, order, coupon, status and delivery-estimate fields. Through
 * order_list and status_list it can nest further CityList entries, so one type forms a tree of
 * itself. Each list starts empty, each string starts empty and each number starts at zero, so
 * unset parts read as defaults, not null.
 */
package com.GalbeVex.eWards.OrderModule.Model;

import java.util.ArrayList;
import java.util.List;

public class CityList {
    public int id=0;
    public String name="";
    public int coupon_id=0;
    public boolean selected=false;
    public int count=0;
    public String qty="";
    public String order_total="";
    public String redeem_value="";
    public String coupon_value="";
    public List<AddresItem> addresses = new ArrayList<>();
    /**
     * These lists hold entries of this same type, so an entry can contain child entries of any
     * depth.
     */
    public List<CityList>order_list=new ArrayList<>();
    public List<CityList>status_list=new ArrayList<>();
    public String date="";
    public String time="";
    public int is_net_bill=0;
    public String value="";
    public String status_name="";
    public int status=0;
    public int closed_order=0;

    public String estimated_date_of_delivery="";
    public String estimated_time_of_delivery="";

    /**
     * Switch values are ints, not booleans, defaulting to zero.
     */
    public int estimated_time_switch=0;
    public int estimated_date_switch=0;

    public String pos_billing_dump_id="";


}
