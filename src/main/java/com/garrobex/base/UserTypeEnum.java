/*
 * Turns a user-type code into its label: the constructor fills one field per identity and change
 * maps 0 to 4 onto them, so 3 gives the author label.
 */
package com.garrobex.base;

/**
 * 描述：用户的种类
 * 0 代表普通用户
 * 1 代表店铺
 * 2 代表发行
 * 3 代表作者
 * 4 代表监本师
 */
public class UserTypeEnum {
    private String compereIdentity;
    private String hotelIdentity;
    private String studioIdentity;
    private String teacherIdentity;
    private String authorIdentity;

    public UserTypeEnum() {
        this.hotelIdentity = "店铺";
        this.studioIdentity = "发行";
        this.authorIdentity = "作者";
        this.teacherIdentity = "监本师";
        this.compereIdentity = "普通用户";
    }

    public String change(int type) {
        switch (type) {
            case 0: return compereIdentity;
            case 1: return hotelIdentity;
            case 2: return studioIdentity;
            case 3: return authorIdentity;
            case 4: return teacherIdentity;

        }
        // Codes outside 0 to 4 return null.
        return null;
    }
}
