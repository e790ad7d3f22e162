package com.garrobex.home.adapter;

/**
 * 创作感想 (PlayDetailAdapter keeps a field of this type; the author's words are one TextView).
 */
public class AthorSaidListViewAdapter {
}
