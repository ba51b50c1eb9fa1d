/*
 * Plain holder for one region row, filled through its setters and read by RegionSelectActivity.
 */
package com.daltedor.painting.view.regionselect;

/**
 * A country, province or city row of the region database: id, name, parent id (pid) and, for a
 * province, its own code (proId) that its cities refer to.
 */
public class RegionModel {
    private int id;
    private String name;
    /**
     * Kept as a String, unlike the int id; RegionSelectActivity passes a country's pid to the
     * province query.
     */
    private String pid;
    private String proId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }
}
