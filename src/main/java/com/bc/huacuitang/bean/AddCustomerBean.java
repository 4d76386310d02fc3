/*
 * Holds the values of a customer record as plain mutable fields, one getter and one setter per
 * field, with no validation, conversion or defaults of its own. Every field is a String except the
 * sex flag, which is an int, so dates, income bands, levels and yes/no answers all travel as text
 * in whatever format the caller supplies. Nothing is computed between fields; a setter just
 * replaces the stored value and a getter returns it, null included.
 */
package com.bc.huacuitang.bean;

/**
 * A new instance has every String field null and sexFlag 0, so a reader cannot tell an unset sex
 * from one explicitly set to 0.
 */
public class AddCustomerBean {
    /**
     * The id is text, so an empty string and null are distinct values here and both pass through
     * unchanged.
     */
    private String id; //Id
    private String birthdayTime; //生日时间
    private int sexFlag; // 性别
    private String nameStr; // 姓名
    private String telStr;  // 电话
    private String telephoneStr; //固话
    private String QQStr; //QQ
    private String addressStr; //住址
    private String zongjiao; //宗教
    private String hunyin; //婚姻
    private String shengyu; //生育
    /**
     * The family and personal income fields are independent strings; nothing ties one to the other
     * or checks that they are numbers.
     */
    private String jiating; //家庭月收入
    private String jiaotong;  //交通
    private String jingji; //经济月收入
    private String zhiye; //职业
    private String danwei; //单位
    private String xiguan; //习惯爱好与媒体
    private String mendian; //门店
    /**
     * eid follows the same rules as the other text fields: stored as given, with null allowed.
     */
    private String eid;


    /**
     * isgkj is a String rather than a boolean, so its yes/no encoding is set by the caller, not
     * the bean.
     */
    private String isgkj;  //是否高客
    private String guomin;  //过敏情况
    private String jiwang;  //既往疾病
    /**
     * The three time fields are plain strings; no format is checked, so ordering or comparing them
     * depends on a format callers agree on.
     */
    private String intostoreTime; //进门时间
    private String xiaofeiTime; //消费时间
    private String lastIntoStoreTime; //回访时间
    private String gukeStyle;  //顾客类型
    private String wenti;  //关注与重视的问题
    private String gukeStatus; //顾客状况
    private String huoyuedu; //会员活跃度
    private String manyidu; //会员满意度
    private String laiyuan; //顾客来源
    private String viplevel; //VIP等级级别
    private String laiyuanDesc; //来源说明
    private String remark; //备注

    /**
     * Getters return the stored reference directly; since String is immutable, callers cannot
     * alter the bean through it.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBirthdayTime() {
        return birthdayTime;
    }

    public void setBirthdayTime(String birthdayTime) {
        this.birthdayTime = birthdayTime;
    }

    public int getSexFlag() {
        return sexFlag;
    }

    /**
     * Any int is accepted; the bean does not limit the sex flag to a range.
     */
    public void setSexFlag(int sexFlag) {
        this.sexFlag = sexFlag;
    }

    public String getNameStr() {
        return nameStr;
    }

    public void setNameStr(String nameStr) {
        this.nameStr = nameStr;
    }

    public String getTelStr() {
        return telStr;
    }

    public void setTelStr(String telStr) {
        this.telStr = telStr;
    }

    public String getTelephoneStr() {
        return telephoneStr;
    }

    public void setTelephoneStr(String telephoneStr) {
        this.telephoneStr = telephoneStr;
    }

    /**
     * Under JavaBeans naming this getter and setter name the property QQStr, because a name whose
     * first two letters are capitals keeps its case; this matches the field name.
     */
    public String getQQStr() {
        return QQStr;
    }

    /**
     * Setters overwrite unconditionally, so passing null clears a previously stored value.
     */
    public void setQQStr(String QQStr) {
        this.QQStr = QQStr;
    }

    public String getAddressStr() {
        return addressStr;
    }

    public void setAddressStr(String addressStr) {
        this.addressStr = addressStr;
    }

    public String getZongjiao() {
        return zongjiao;
    }

    public void setZongjiao(String zongjiao) {
        this.zongjiao = zongjiao;
    }

    public String getHunyin() {
        return hunyin;
    }

    public void setHunyin(String hunyin) {
        this.hunyin = hunyin;
    }

    public String getShengyu() {
        return shengyu;
    }

    public void setShengyu(String shengyu) {
        this.shengyu = shengyu;
    }

    public String getJiating() {
        return jiating;
    }

    public void setJiating(String jiating) {
        this.jiating = jiating;
    }

    public String getJiaotong() {
        return jiaotong;
    }

    public void setJiaotong(String jiaotong) {
        this.jiaotong = jiaotong;
    }

    public String getJingji() {
        return jingji;
    }

    public void setJingji(String jingji) {
        this.jingji = jingji;
    }

    public String getZhiye() {
        return zhiye;
    }

    public void setZhiye(String zhiye) {
        this.zhiye = zhiye;
    }

    public String getDanwei() {
        return danwei;
    }

    public void setDanwei(String danwei) {
        this.danwei = danwei;
    }

    public String getXiguan() {
        return xiguan;
    }

    public void setXiguan(String xiguan) {
        this.xiguan = xiguan;
    }

    public String getMendian() {
        return mendian;
    }

    public void setMendian(String mendian) {
        this.mendian = mendian;
    }

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public String getIsgkj() {
        return isgkj;
    }

    public void setIsgkj(String isgkj) {
        this.isgkj = isgkj;
    }

    public String getGuomin() {
        return guomin;
    }

    public void setGuomin(String guomin) {
        this.guomin = guomin;
    }

    public String getJiwang() {
        return jiwang;
    }

    public void setJiwang(String jiwang) {
        this.jiwang = jiwang;
    }

    public String getIntostoreTime() {
        return intostoreTime;
    }

    public void setIntostoreTime(String intostoreTime) {
        this.intostoreTime = intostoreTime;
    }

    public String getXiaofeiTime() {
        return xiaofeiTime;
    }

    public void setXiaofeiTime(String xiaofeiTime) {
        this.xiaofeiTime = xiaofeiTime;
    }

    public String getLastIntoStoreTime() {
        return lastIntoStoreTime;
    }

    public void setLastIntoStoreTime(String lastIntoStoreTime) {
        this.lastIntoStoreTime = lastIntoStoreTime;
    }

    public String getGukeStyle() {
        return gukeStyle;
    }

    public void setGukeStyle(String gukeStyle) {
        this.gukeStyle = gukeStyle;
    }

    public String getWenti() {
        return wenti;
    }

    public void setWenti(String wenti) {
        this.wenti = wenti;
    }

    public String getGukeStatus() {
        return gukeStatus;
    }

    public void setGukeStatus(String gukeStatus) {
        this.gukeStatus = gukeStatus;
    }

    public String getHuoyuedu() {
        return huoyuedu;
    }

    public void setHuoyuedu(String huoyuedu) {
        this.huoyuedu = huoyuedu;
    }

    public String getManyidu() {
        return manyidu;
    }

    public void setManyidu(String manyidu) {
        this.manyidu = manyidu;
    }

    public String getLaiyuan() {
        return laiyuan;
    }

    public void setLaiyuan(String laiyuan) {
        this.laiyuan = laiyuan;
    }

    public String getViplevel() {
        return viplevel;
    }

    public void setViplevel(String viplevel) {
        this.viplevel = viplevel;
    }

    public String getLaiyuanDesc() {
        return laiyuanDesc;
    }

    public void setLaiyuanDesc(String laiyuanDesc) {
        this.laiyuanDesc = laiyuanDesc;
    }

    /**
     * Like every getter here, returns null until the matching setter has been called.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
