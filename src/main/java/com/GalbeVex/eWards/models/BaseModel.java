/*
 * Server reply envelope; error stays true unless the JSON sets it false.
 */
package com.GalbeVex.eWards.models;

public class BaseModel<T> {
    public boolean error=true;
    public String message="";
    public T data;
}
