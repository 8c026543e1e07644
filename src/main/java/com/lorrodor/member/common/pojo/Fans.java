/*
 * Mutable record of one fan entry with a nickname, user id, zyl string, at string and head picture
 * string, all null until their setters are called; toString lists them as labelled lines.
 */
package com.lorrodor.member.common.pojo;

public class Fans {
	
	private String nickName;
	
	private String userID;
	
	private String zyl;
	
	private String at;
	
	public String getAt() {
	    return at;
	}

	public void setAt(String at) {
	    this.at = at;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public String getZyl() {
		return zyl;
	}

	public void setZyl(String zyl) {
		this.zyl = zyl;
	}

	private String headPic;

	@Override
	public String toString(){
		StringBuffer buf = new StringBuffer();
		buf.append("[nickName]:").append(nickName).append("\r\n");
		buf.append("[userID]:").append(userID).append("\r\n");
		buf.append("[zyl]:").append(zyl).append("\r\n");
		buf.append("[at]:").append(at).append("\r\n");
		buf.append("[headPic]:").append(headPic).append("\r\n");
		return buf.toString();
	}
	public String getHeadPic() {
		return headPic;
	}
	public void setHeadPic(String headPic) {
		this.headPic = headPic;
	}
	
}
