package com.garrobex.utils;

/**
 * 图片取色 (PlayDetailListActivity keeps a field of this type; the colour is taken there with Palette).
 */
public class PaletteUtils {
}
