/*
 * Holds one mutable public int, playStyle, which is zero until assigned.
 */
package com.garrobex.type.fragment;

/**
 * 排序类型
 */
class Sort {
    public int playStyle;
}
