/*
 * Translates a work-type code from 1 to 4 into text: change returns the full label held in the
 * fields set by the constructor, while getTypeOneWord returns a one-character tag for the same
 * codes.
 */
package com.garrobex.base;

/**
 * 描述：作品的种类
 */
public class PlayTypeEnum {

    private String citySingle; //.城市独家
    private String cityLimit; //.城市限定
    private String box;//.盒装剧本
    private String realScene;//.实景剧本

    public PlayTypeEnum() {
        this.citySingle = "城市独家";
        this.cityLimit = "城市限定";
        this.box = "盒装剧本";
        this.realScene = "实景剧本";
    }

    /**
     *  1: '城市独家';2: '城市限定';3: '盒装剧本';4: '实景剧本';
     */
    public String change(int type) {
        switch (type) {
            case 1: return citySingle;
            case 2: return cityLimit;
            case 3: return box;
            case 4: return realScene;

        }
        // Any code outside 1 to 4, such as 0 or 5, gives null, so callers must check before
        // displaying it.
        return null;
    }


    /**
     * 描述：作品种类的单字标识
     */
    public String getTypeOneWord(int type) {
        switch (type) {
            case 1: return "独";
            case 2: return "限";
            case 3: return "盒";
            case 4: return "景";

        }
        return null;
    }
}
