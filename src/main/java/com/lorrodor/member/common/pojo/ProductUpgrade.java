/*
 * Holds one upgrade rule for a client product: target, note, flag, area, phone type, resolution,
 * URL and a remind value. It offers a no-arg constructor for bean-style filling and a ten-argument
 * one that sets every field; neither checks its input.
 */
package com.lorrodor.member.common.pojo;

/**
 * 客户端升级配置
 */
public class ProductUpgrade{
    private String productId;
    private String productName;
    private String ak; // 升级目标版本的ak
    private String note; // 升级说明
    /**
     * A String rather than an int, so comparisons need equals on the text form, e.g.
     * "1".equals(flag); flag == "1" compares references and can be false.
     */
    private String flag; // 0:建议升级;1:强制升级
    private String area;
    private String phoneType;
    private String resolution;
    private String upgradeUrl;
    /**
     * The only numeric field, so the all-argument constructor takes it last, and an instance built
     * with the no-arg constructor reads 0 until it is set.
     */
    private int remind;

    public ProductUpgrade(){}
    /**
     * Arguments land in declaration order; since all but the last are Strings, swapping two of
     * them still compiles and stores the values in the wrong fields.
     */
    public ProductUpgrade(String productId, String productName, String ak, String note, String flag, String area, String phoneType, String resolution, String upgradeUrl, int remind) {
        this.productId = productId;
        this.productName = productName;
        this.ak = ak;
        this.note = note;
        this.flag = flag;
        this.area = area;
        this.phoneType = phoneType;
        this.resolution = resolution;
        this.upgradeUrl = upgradeUrl;
        this.remind = remind;
    }
    public String getProductId() {
        return productId;
    }
    public void setProductId(String productId) {
        this.productId = productId;
    }
    public String getProductName() {
        return productName;
    }
    public void setProductName(String productName) {
        this.productName = productName;
    }
    public String getAk() {
        return ak;
    }
    public void setAk(String ak) {
        this.ak = ak;
    }
    public String getNote() {
        return note;
    }
    public void setNote(String note) {
        this.note = note;
    }
    public String getFlag() {
        return flag;
    }
    public void setFlag(String flag) {
        this.flag = flag;
    }
    public String getArea() {
        return area;
    }
    public void setArea(String area) {
        this.area = area;
    }
    public String getPhoneType() {
        return phoneType;
    }
    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }
    public String getResolution() {
        return resolution;
    }
    public void setResolution(String resolution) {
        this.resolution = resolution;
    }
    public String getUpgradeUrl() {
        return upgradeUrl;
    }
    public void setUpgradeUrl(String upgradeUrl) {
        this.upgradeUrl = upgradeUrl;
    }
    public int getRemind() {
        return remind;
    }
    public void setRemind(int remind) {
        this.remind = remind;
    }
}
