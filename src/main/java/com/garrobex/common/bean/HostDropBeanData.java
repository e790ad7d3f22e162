/*
 * Mutable pair of a string id and a host name, built empty or from both values and read or changed
 * through plain getters and setters.
 */
package com.garrobex.common.bean;

public class HostDropBeanData {
    private String id;
    private String hostName;

    public HostDropBeanData() {
    }

    public HostDropBeanData(String id, String hostName) {
        this.id = id;
        this.hostName = hostName;
    }

    public String getid() {
        return id;
    }

    public String getHostName() {
        return hostName;
    }

    public void setid(String id) {
        this.id = id;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

}
