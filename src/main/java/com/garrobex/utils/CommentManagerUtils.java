/*
 * Declares an empty public class with no fields or methods.
 */
package com.garrobex.utils;

public class CommentManagerUtils {
}
