/*
 * Serializable record linking an int user id to an int version count and a modification time. The
 * two-argument constructor sets userId and versions but leaves mtime null until setMtime is
 * called, and the no-argument one leaves both ints at 0.
 */
package com.lorrodor.member.common.pojo;

import java.io.Serializable;
import java.util.Date;

public class PortfolioVersion implements Serializable{
	private static final long serialVersionUID = 1L;
	
	public PortfolioVersion() {
		
	}
	
	public PortfolioVersion(int userId,int versions){
		this.userId = userId;
		this.versions = versions;
	}
	 
	private int userId;
	private int versions;
	/**
	 * Stored and returned as the same Date object the caller supplied, so outside changes to it
	 * show here.
	 */
	private Date mtime;
	
	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public int getVersions() {
		return versions;
	}
	public void setVersions(int versions) {
		this.versions = versions;
	}
	public Date getMtime() {
		return mtime;
	}
	public void setMtime(Date mtime) {
		this.mtime = mtime;
	}
}
