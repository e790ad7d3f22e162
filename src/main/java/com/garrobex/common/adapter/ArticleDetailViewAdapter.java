/*
 * Declares an empty public class with no fields and no methods beyond the default constructor.
 */
package com.garrobex.common.adapter;

public class ArticleDetailViewAdapter {
}
