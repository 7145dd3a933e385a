/*
 * Menu item as listed, selected and carted: descriptive fields, prices, tax and charge lists,
 * add-ons, quantity and computed totals. Most prices and flags are strings, while
 * actual_item_marked_price, totPrice and subtotal are doubles. The copy constructor builds a cart
 * or variant line from an existing item.
 */
package com.GalbeVex.eWards.OrderModule.Model;

import com.GalbeVex.eWards.OrderModule.AddOnMainItem;

import java.util.ArrayList;
import java.util.List;

public class MenuItemModel {
   public String comment="",item_img_url="";
   /**
    * Kept as a double, unlike the string prices around it, so it can be used in arithmetic without
    * parsing.
    */
   public double actual_item_marked_price=0.0;
   public String cost_price="",item_name="";
   public String item_id="",outlet_item_id="",pos_outlet_foreign_id="",pos_foreign_id="",item_priority="",item_selling_price="",item_marked_price="",description="";
   public String item_discount_type="",item_discount_value="",type="",has_variants="",has_addons="",has_featured="",item_cost_price="";
   public List<TaxItem>tax_list=new ArrayList<>();
   public List<TaxItem>other_charges_list=new ArrayList<>();

   /**
    * Quantity is an int starting at zero; totals are separate fields and are not derived from it
    * here.
    */
   public int  item_qty=0;
    public String item_class="";
    public String booklet_ids="";
    public String base_item_id="";
   public List<AddOnMainItem> addOnlist=new ArrayList<>();
   public List<AddOnItem> add_on_itemlist=new ArrayList<>();
    public double totPrice=0.0;
    public int index = 0;
    public double subtotal=0.0;
    public String note="";

    /**
     * Leaves every field at its declared default: empty strings, zero numbers and empty lists.
     */
    public MenuItemModel(){

    }
    /**
     * Copies only the fields listed below; comment, item_img_url, the cost prices,
     * actual_item_marked_price, item_class, booklet_ids, add_on_itemlist, totPrice, subtotal and
     * note keep their defaults. Passing null throws a NullPointerException on the first read.
     */
    public MenuItemModel(MenuItemModel menuItemModel){
        this.item_name=menuItemModel.item_name;
        this.item_id=menuItemModel.item_id;
        this.outlet_item_id=menuItemModel.outlet_item_id;
        this.pos_outlet_foreign_id=menuItemModel.pos_outlet_foreign_id;
        this.pos_foreign_id=menuItemModel.pos_foreign_id;
        this.item_priority=menuItemModel.item_priority;
        this.item_selling_price=menuItemModel.item_selling_price;
        this.item_marked_price=menuItemModel.item_marked_price;
        this.description=menuItemModel.description;
        this.item_discount_type=menuItemModel.item_discount_type;
        this.item_discount_value=menuItemModel.item_discount_value;
        this.type=menuItemModel.type;
        this.has_variants=menuItemModel.has_variants;
        this.has_addons=menuItemModel.has_addons;
        this.has_featured=menuItemModel.has_featured;
        // The list references are shared, not the lists copied, so adding to or removing from
        // tax_list or other_charges_list on the copy also changes the source.
        this.tax_list=menuItemModel.tax_list;
        this.other_charges_list=menuItemModel.other_charges_list;
        this.item_qty=menuItemModel.item_qty;
        this.base_item_id=menuItemModel.base_item_id;
        // addOnlist is shared in the same way as the tax lists, so changes to it affect both
        // objects.
        this.addOnlist=menuItemModel.addOnlist;
        this.index=menuItemModel.index;
    }
}
