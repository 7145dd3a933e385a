/*
 * Declares an order-module class that has no fields or methods.
 */
package com.GalbeVex.eWards.OrderModule;

public class AddOnMainItem {
}
