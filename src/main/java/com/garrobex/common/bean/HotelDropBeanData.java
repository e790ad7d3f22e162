/*
 * Mutable pair of a string id and a store name, with plain getters and setters for both.
 */
package com.garrobex.common.bean;

public class HotelDropBeanData {
    private String id;

    private String storeName;

    public HotelDropBeanData() {
    }

    public HotelDropBeanData(String id, String storeName) {
        this.id = id;
        this.storeName = storeName;
    }

    /**
     * Builds an item from the name only, so id stays null until setid is called.
     */
    public HotelDropBeanData(String storeName) {
        this.storeName = storeName;
    }

    public String getid() {
        return id;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setid(String id) {
        this.id = id;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
