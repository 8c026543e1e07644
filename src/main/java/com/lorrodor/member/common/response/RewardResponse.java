/*
 * Serializable reply that adds a gold reward amount, a task status and task text to the result
 * code and info held by Response. The fields are filled by the five-argument constructor or by the
 * setters.
 */
package com.lorrodor.member.common.response;

import java.io.Serializable;

public class RewardResponse extends Response implements Serializable {
	private static final long serialVersionUID = 1L;
	private int goldNum; // 奖励的黄金数
	private int taskStatus;
	private String taskText; // 任务信息

	public RewardResponse() {}

	/**
	 * Leaves goldNum and taskStatus at 0 and taskText null, for replies that carry only a result
	 * code and info.
	 */
	public RewardResponse(int result, String info) {
		super(result, info);
	}

	/**
	 * Passes result and info to Response, then stores the reward fields unchanged.
	 */
	public RewardResponse(int result, String info, int goldNum, int taskStatus, String taskText) {
		super(result, info);
		this.goldNum = goldNum;
		this.taskStatus = taskStatus;
		this.taskText = taskText;
	}

	public int getGoldNum() {
		return goldNum;
	}

	public void setGoldNum(int goldNum) {
		this.goldNum = goldNum;
	}

	public int getTaskStatus() {
		return taskStatus;
	}

	public void setTaskStatus(int taskStatus) {
		this.taskStatus = taskStatus;
	}

	public String getTaskText() {
		return taskText;
	}

	public void setTaskText(String taskText) {
		this.taskText = taskText;
	}

}
