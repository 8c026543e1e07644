/*
 * Serializable result code and message pair; the empty constructor leaves result 0 and info null,
 * while the two-argument one sets both.
 */
package com.lorrodor.member.common.response;

import java.io.Serializable;

/**
 * Result code and message shared by the service's responses.
 */
public class Response implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * result is a plain int; this class defines no fixed set of values for it.
	 */
	private int result;
	private String info;

	public Response() {}

	public Response(int result, String info) {
		this.result = result;
		this.info = info;
	}

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

}
