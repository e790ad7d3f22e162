/*
 * Names the account table and its single aolId text column, and holds the SQL statement that
 * creates it.
 */
package com.garrobex.user.dao;

public class UserAccountTable {
    public static final String TAB_NAME = "tab_account";
    public static final String COL_AOLID = "aolId";

    public static final String CREATE_TAB = "create table " + TAB_NAME
            + " (" + COL_AOLID + " text primary key);";
}
