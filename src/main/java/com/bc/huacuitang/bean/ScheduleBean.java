/*
 * Exposes one read-only remark string; turning it into slot numbers is left to callers.
 */
package com.bc.huacuitang.bean;

/**
 * 排班：已占用时段的序号(从1开始)，逗号分隔
 */
public class ScheduleBean {
	private String remark;

	public String getRemark() {
		return remark;
	}
}
