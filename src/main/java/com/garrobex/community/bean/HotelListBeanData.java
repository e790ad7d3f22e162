/*
 * Empty class with no fields, methods or constructors, only the default.
 */
package com.garrobex.community.bean;

public class HotelListBeanData {
}
