/*
 * Wraps a single aolid string, set by constructor or setter; toString prints it as
 * UserInfo{aolid=value}, with null shown as the text null.
 */
package com.garrobex.user.bean;

public class UserInfo {
    private String aolid;

    public UserInfo(){
        super();
    }

    public UserInfo(String aolid) {
        this.aolid = aolid;
    }

    public String getAolid() {
        return aolid;
    }

    public void setAolid(String aolid) {
        this.aolid = aolid;
    }

    @Override
    public String toString() {
        return "UserInfo{" +
                "aolid=" + aolid +
                '}';
    }

}
