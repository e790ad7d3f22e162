/*
 * Formats a fraction as a locale percent string, with caller-set limits on integer digits and the
 * minimum number of decimals. main prints one sample.
 */
package com.garrobex.utils;

import java.text.NumberFormat;

/**
 * 将百分比，转化成百分号形式的工具类
 *
 */
public class DoubleToPercentformat {
    public static String getPercentFormat(double num, int maxIntegerDigits, int minimumFractionDigits) {
        NumberFormat nf = NumberFormat.getPercentInstance();//将对象设置成百分比格式
        // Excess high-order digits are dropped: 1.5 with a limit of 2 prints 50%, not 150%.
        nf.setMaximumIntegerDigits(maxIntegerDigits);//数值范围：例100.00%，那么此时该参数只能设置为3或3以内
        nf.setMinimumFractionDigits(minimumFractionDigits);//小数点后最少保留位数，默认是0
        return nf.format(num);//format(double number)
    }

    public static void main (String[]args){
        System.out.println(getPercentFormat(0.9999,2,2));//99.99%
    }
}
