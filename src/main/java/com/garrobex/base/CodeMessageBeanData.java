/*
 * Holds a server reply made of only an integer status code and a message text, each with its own
 * getter and setter.
 */
package com.garrobex.base;

/**
 * 只有返回码和提示信息的返回结果（如展会报名）
 */
public class CodeMessageBeanData {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
