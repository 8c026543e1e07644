/*
 * Mutable record of one followed user, with a name, an id, a zyl string and four int counts. The
 * counts start at 0 and zyl starts at "0%", so an instance that was never filled reports zero
 * values rather than null for them. toString lists the fields as labelled lines for printing.
 */
package com.lorrodor.member.common.pojo;

/**
 * 关注用户
 */
public class AttentionUser {
	
	private String nickname;
	private String userid;
	private String zyl ="0%";//总盈亏
	private int holds = 0;//持仓数据
	private int trades = 0;//成交数据
	private int plates = 0;//成套数据
	private int fans = 0 ;
	/**
	 * The only field with neither a default nor a place in toString, so it stays null until
	 * setHeadPic is called.
	 */
	private String headPic;
	
	@Override
	public String toString(){
		StringBuffer buf = new StringBuffer();
		buf.append("[nickname]:").append(nickname).append("\r\n");
		buf.append("[userid]:").append(userid).append("\r\n");
		buf.append("[zyl]:").append(zyl).append("\r\n");
		buf.append("[holds]:").append(holds).append("\r\n");
		buf.append("[trades]:").append(trades).append("\r\n");
		buf.append("[plates]:").append(plates).append("\r\n");
		buf.append("[fans]:").append(fans).append("\r\n");
		return buf.toString();
	}
	
	public int getFans() {
		return fans;
	}
	public void setFans(int fans) {
		this.fans = fans;
	}
	public int getHolds() {
		return holds;
	}
	public void setHolds(int holds) {
		this.holds = holds;
	}
	public int getPlates() {
		return plates;
	}
	public void setPlates(int plates) {
		this.plates = plates;
	}
	public int getTrades() {
		return trades;
	}
	public void setTrades(int trades) {
		this.trades = trades;
	}
	public String getZyl() {
		return zyl;
	}
	public void setZyl(String zyl) {
		this.zyl = zyl;
	}
	public String getNickname() {
		return nickname;
	}
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
	public String getUserid() {
		return userid;
	}
	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getHeadPic() {
		return headPic;
	}

	public void setHeadPic(String headPic) {
		this.headPic = headPic;
	}

}
