/*
 * Carries one batch of user ids together with the number of the table they were read from and a
 * long maxId for the batch's starting id. The list is kept as the caller passed it, and toString
 * prints all three values.
 */
package com.lorrodor.member.common.pojo;

import java.util.List;

public class UserIdsData {
    //用户数据所在表
    private int tableNum;
    //当前用户列表所属的起始ID值
    private long maxId;
    //用户ID列表
    private List<Integer> uidList;

    public int getTableNum() {
        return tableNum;
    }

    public void setTableNum(int tableNum) {
        this.tableNum = tableNum;
    }

    public long getMaxId() {
        return maxId;
    }

    public void setMaxId(long maxId) {
        this.maxId = maxId;
    }

    public List<Integer> getUidList() {
        return uidList;
    }

    public void setUidList(List<Integer> uidList) {
        this.uidList = uidList;
    }

    @Override
    public String toString() {
        // Appends uidList through its own string form, so a null list prints as null and a
        // non-null list prints every id it holds, e.g. "UserIdsData{tableNum=2, maxId=100,
        // uidList=[5, 7]}".
        final StringBuilder sb = new StringBuilder("UserIdsData{");
        sb.append("tableNum=").append(tableNum);
        sb.append(", maxId=").append(maxId);
        sb.append(", uidList=").append(uidList);
        sb.append('}');
        return sb.toString();
    }
}
