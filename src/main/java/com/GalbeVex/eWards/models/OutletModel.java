/*
 * Outlet reply payload; Gson fills both lists, and each starts empty when its key is absent.
 */
package com.GalbeVex.eWards.models;

import java.util.ArrayList;
import java.util.List;

public class OutletModel {
    /**
     * Each element is read again as ScplalitiesItem by OurSpecialitiesAdapter.
     */
    public List<Object> specialities=new ArrayList<>();
    public List<OutletPhoto> photos=new ArrayList<>();
}
