/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.garrobex.community.bean;

public class CompereListBeanData {
}
