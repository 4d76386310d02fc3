/*
 * Records one tag given to a customer by an employee, with the tag kind held in tagType as one of
 * the two short constants. All numeric fields are primitives, so an unset value reads as 0 rather
 * than null, and unlike CustomerBean this class is not Serializable.
 */
package com.bc.huacuitang.bean;

public class CustomerTagHistory {
	
	public static final short TYPE_HUATI = 1;
	public static final short TYPE_SHENGHUO = 2;
	
    protected int tagHistoryId;
    protected int customerId;
    /**
     * An int, not a long, so it holds whatever value and scale the caller stores; nothing here
     * converts or checks it.
     */
    protected int createdTimestamp; //创建时间
    protected int emplyoeeId;
    protected String emplyoeeName;
    protected short tagType;
    protected int tagId;

	public int getCustomerId() {
		return customerId;
	}

	public void setCustomerId(int customerId) {
		this.customerId = customerId;
	}

	public int getTagHistoryId() {
		return tagHistoryId;
	}

	public void setTagHistoryId(int tagHistoryId) {
		this.tagHistoryId = tagHistoryId;
	}

	public int getTagId() {
		return tagId;
	}

	public void setTagId(int tagId) {
		this.tagId = tagId;
	}

	public int getCreatedTimestamp() {
		return createdTimestamp;
	}

	public void setCreatedTimestamp(int createdTimestamp) {
		this.createdTimestamp = createdTimestamp;
	}

	public int getEmplyoeeId() {
		return emplyoeeId;
	}

	public void setEmplyoeeId(int emplyoeeId) {
		this.emplyoeeId = emplyoeeId;
	}

	public String getEmplyoeeName() {
		return emplyoeeName;
	}

	public void setEmplyoeeName(String emplyoeeName) {
		this.emplyoeeName = emplyoeeName;
	}

	public short getTagType() {
		return tagType;
	}

	public void setTagType(short tagType) {
		this.tagType = tagType;
	}
	
}
