/*
 * Holds one app listing with its name, version, description, links, producer, rank and two
 * timestamps as a mutable bean. Its snake_case fields keep snake_case accessors, so the JavaBeans
 * property names are logo_url, apk_url, tag_show, upd_time and create_time, and any mapping by
 * property name must use those exact keys.
 */
package com.lorrodor.member.common.pojo;

/**
 * 更多应用
 */
public class MoreApp{
    private int id;
    private String name;
    private String version;
    private String desc;
    private String logo_url;
    private String apk_url;
    private String namespace;
    private String tag_show;
    private String producer;
    /**
     * Both times are primitive longs rather than Date, so an unset one reads 0, and the class
     * fixes no unit.
     */
    private long upd_time;
    private long create_time;
    /**
     * A primitive int, so an unset rank reads 0 and sorts together with entries ranked 0.
     */
    private int rank;
    /**
     * prdId is camelCase while its neighbours are snake_case, so its property name is prdId.
     */
    private String prdId;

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
    public String getVersion() {
        return version;
    }
    public void setVersion(String version) {
        this.version = version;
    }
    public String getDesc() {
        return desc;
    }
    public void setDesc(String desc) {
        this.desc = desc;
    }
    public String getLogo_url() {
        return logo_url;
    }
    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }
    public String getApk_url() {
        return apk_url;
    }
    public void setApk_url(String apk_url) {
        this.apk_url = apk_url;
    }
    public String getNamespace() {
        return namespace;
    }
    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }
    public String getTag_show() {
        return tag_show;
    }
    public void setTag_show(String tag_show) {
        this.tag_show = tag_show;
    }
    public String getProducer() {
        return producer;
    }
    public void setProducer(String producer) {
        this.producer = producer;
    }
    public long getUpd_time() {
        return upd_time;
    }
    public void setUpd_time(long upd_time) {
        this.upd_time = upd_time;
    }
    public long getCreate_time() {
        return create_time;
    }
    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
    public int getRank() {
        return rank;
    }
    public void setRank(int rank) {
        this.rank = rank;
    }
    public String getPrdId() {
        return prdId;
    }
    public void setPrdId(String prdId) {
        this.prdId = prdId;
    }
}
