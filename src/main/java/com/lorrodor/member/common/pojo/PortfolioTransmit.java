/*
 * Serializable pair of an int version and the single string jsonInfo, set together by the
 * two-argument constructor or separately through setters, so the list text travels with the
 * version it belongs to.
 */
package com.lorrodor.member.common.pojo;

import java.io.Serializable;

public class PortfolioTransmit implements Serializable{
	/**
	 * Changing this value makes instances serialized before the change fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	
	public PortfolioTransmit(){}
	
	public PortfolioTransmit(int version,String jsonInfo){
		this.version = version;
		this.jsonInfo = jsonInfo;
	}
	
	//版本号
	private int version;
	//组合是自选股列表 包含组合id,自选股id,排序值
	private String jsonInfo;
	
	public int getVersion() {
		return version;
	}
	public void setVersion(int version) {
		this.version = version;
	}
	public String getJsonInfo() {
		return jsonInfo;
	}
	public void setJsonInfo(String jsonInfo) {
		this.jsonInfo = jsonInfo;
	}
	
}
