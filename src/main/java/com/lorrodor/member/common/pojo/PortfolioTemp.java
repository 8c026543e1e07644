/*
 * Pairs an int group id with one stock list string; built empty and filled through setters, or
 * from both values at once by the two-argument constructor.
 */
package com.lorrodor.member.common.pojo;

public class PortfolioTemp {
	private int groupId;
	
	private String stockList;
	
	public int getGroupId() {
		return groupId;
	}
	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}
	public String getStockList() {
		return stockList;
	}
	public void setStockList(String stockList) {
		this.stockList = stockList;
	}
	
	public PortfolioTemp(){
		
	}
	
	public PortfolioTemp(int groupId,String stockList){
		this.groupId = groupId;
		this.stockList = stockList;
	}
}
