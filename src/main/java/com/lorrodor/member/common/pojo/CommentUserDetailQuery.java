/*
 * Bundles the filter and paging values for a comment query into one mutable bean; every field is a
 * primitive int, so a field that is never set reads 0.
 */
package com.lorrodor.member.common.pojo;

/**
 * 点评分页查询条件; a 0 or null condition is not applied
 */
public class CommentUserDetailQuery{
    /**
     * superId and uid share their names with the fields of CommentUserDetail.
     */
    private int superId;
    private int uid;
    private int status;
    private int elite;
    /**
     * No check ties pageIndex and pageSize together or rejects negative values; both are stored as
     * given.
     */
    private int pageIndex;
    private int pageSize;

    public int getSuperId() {
        return superId;
    }
    public void setSuperId(int superId) {
        this.superId = superId;
    }
    public int getUid() {
        return uid;
    }
    public void setUid(int uid) {
        this.uid = uid;
    }
    public int getStatus() {
        return status;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public int getElite() {
        return elite;
    }
    public void setElite(int elite) {
        this.elite = elite;
    }
    public int getPageIndex() {
        return pageIndex;
    }
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
    public int getPageSize() {
        return pageSize;
    }
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
