/*
 * Converts between text, booleans, ints and Y/N flags. The two parsers differ only in what
 * unrecognised text becomes. The formatters encode true as 1 or "Y".
 */
package com.garrobex.utils;

/**
 * 布尔转化类
 */
public class BooleanUtils {

    /**
     * 表示true为true
     */        
    public static boolean toBoolFalse(String value) {
        // Only "Y", "1" or "TRUE" in any case give true; null, "y" or "yes" give false.
        return value != null && (value.equals("Y") || value.equals("1") || value.toUpperCase().equals("TRUE"));
    }
    
    /**
     * 表示true为true
     */        
    public static boolean toBoolTrue(String value) {
        // Anything but null, "N", "0" or "FALSE" in any case gives true, so "n" or "abc" give
        // true.
        return value != null && !(value.equals("N") || value.equals("0") || value.toUpperCase().equals("FALSE"));
    }


    /**
     * 表示true为1
     */    
    public static int boolToInt(boolean value) {
        if(value)
            return 1;
        else
            return 0;
    }
    
    /**
     * 表示true为：Y
     */
    public static String boolToStr(boolean value) {
        if(value)
            return "Y";
        else
            return "N";
    }

}
