package com.bc.huacuitang.bean;

/**
 * The constants below are the values the matching fields are meant to hold. No setter checks them,
 * so any short or int is stored as given.
 */
public class MessageSendHistory {

    public static final short ISVIEWED_NO = 0;

    public static final short ISVIEWED_YES = 1;

    /**
     * Several constants equal 0, the default of a primitive field. A fresh instance therefore
     * already reads as not viewed, new, system group and text link without any setter being
     * called.
     */
    public static final short STATE_NEW = 0;

    public static final short STATE_SENT = 1;

    /**
     * Receiver types start at 1, so an unset receiverType of 0 matches neither constant.
     */
    public static final short RECEIVERTYPE_EMPLOYEE = 1;

    public static final short RECEIVERTYPE_CUSTOMER = 2;

    public static final short GROUP_TYPE_SYSTEM = 0;

    public static final short GROUP_TYPE_RESEARCH = 1;

    public static final short GROUP_TYPE_CIRCULAR = 2;

    public static final short LINKTYPE_TEXT = 0;

    public static final short LINKTYPE_WEB = 1;

    /**
     * Device types are int rather than short, matching the int deviceType field; its default 0
     * matches neither constant.
     */
    public static final int DEVICETYPE_ANDROID = 1;

    public static final int DEVICETYPE_IOS = 2;

    protected int historyId;

    protected String messageContent;

    protected short linkType;

    protected String linkParams;

    protected String linkParamsName;

    /**
     * createdTimestamp is a primitive long that reads 0 until set. sentTimestamp is an Integer
     * that stays null until set and holds at most 2147483647.
     */
    protected long createdTimestamp;

    protected Integer sentTimestamp;

    protected String deviceId;

    /**
     * receiverId is an Integer and may be null; unboxing it without a check throws
     * NullPointerException.
     */
    protected Integer receiverId;

    protected short receiverType;

    protected short groupType;

    protected int deviceType;

    protected short isViewed;

    protected short state;

    /**
     * fromId is a String while receiverId is an Integer, so sender and receiver ids cannot be
     * compared directly.
     */
    private String fromId;

    private String fromName;

    /**
     * @return the receiverType
     */
    public short getReceiverType() {
        return receiverType;
    }

    /**
     * @param receiverType
     *            the receiverType to set
     */
    public void setReceiverType(short receiverType) {
        this.receiverType = receiverType;
    }

    /**
     * @return the historyId
     */
    public int getHistoryId() {
        return historyId;
    }

    /**
     * @param historyId
     *            the historyId to set
     */
    public void setHistoryId(int historyId) {
        this.historyId = historyId;
    }

    /**
     * @return the state
     */
    public short getState() {
        return state;
    }

    /**
     * @param state
     *            the state to set
     */
    public void setState(short state) {
        this.state = state;
    }

    /**
     * @return the groupType
     */
    public short getGroupType() {
        return groupType;
    }

    /**
     * @param groupType
     *            the groupType to set
     */
    public void setGroupType(short groupType) {
        this.groupType = groupType;
    }

    /**
     * @return the receiverId
     */
    public Integer getReceiverId() {
        return receiverId;
    }

    /**
     * @param receiverId
     *            the receiverId to set
     */
    public void setReceiverId(Integer receiverId) {
        this.receiverId = receiverId;
    }

    /**
     * @return the deviceId
     */
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * @param deviceId
     *            the deviceId to set
     */
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * @return the isViewed
     */
    public short getIsViewed() {
        return isViewed;
    }

    /**
     * @param isViewed
     *            the isViewed to set
     */
    public void setIsViewed(short isViewed) {
        this.isViewed = isViewed;
    }

    /**
     * @return the messageContent
     */
    public String getMessageContent() {
        return messageContent;
    }

    /**
     * @param messageContent
     *            the messageContent to set
     */
    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    /**
     * @return the linkType
     */
    public short getLinkType() {
        return linkType;
    }

    /**
     * @param linkType
     *            the linkType to set
     */
    public void setLinkType(short linkType) {
        this.linkType = linkType;
    }

    /**
     * @return the linkParams
     */
    public String getLinkParams() {
        return linkParams;
    }

    /**
     * @param linkParams
     *            the linkParams to set
     */
    public void setLinkParams(String linkParams) {
        this.linkParams = linkParams;
    }

    /**
     * @return the linkParamsName
     */
    public String getLinkParamsName() {
        return linkParamsName;
    }

    /**
     * @param linkParamsName
     *            the linkParamsName to set
     */
    public void setLinkParamsName(String linkParamsName) {
        this.linkParamsName = linkParamsName;
    }

    /**
     * @return the createdTimestamp
     */
    public long getCreatedTimestamp() {
        return createdTimestamp;
    }

    /**
     * @param createdTimestamp
     *            the createdTimestamp to set
     */
    public void setCreatedTimestamp(long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    /**
     * @return the sentTimestamp
     */
    public Integer getSentTimestamp() {
        return sentTimestamp;
    }

    /**
     * @param sentTimestamp
     *            the sentTimestamp to set
     */
    public void setSentTimestamp(Integer sentTimestamp) {
        this.sentTimestamp = sentTimestamp;
    }

    /**
     * @return the deviceType
     */
    public int getDeviceType() {
        return deviceType;
    }

    /**
     * @param deviceType
     *            the deviceType to set
     */
    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    /**
     * @return the fromId
     */
    public String getFromId() {
        return fromId;
    }

    /**
     * @param fromId
     *            the fromId to set
     */
    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    /**
     * @return the fromName
     */
    public String getFromName() {
        return fromName;
    }

    /**
     * @param fromName
     *            the fromName to set
     */
    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

}
