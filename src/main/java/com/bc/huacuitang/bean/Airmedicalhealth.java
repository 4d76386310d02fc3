package com.bc.huacuitang.bean;

import java.io.Serializable;

/**
 * 
*****************************@类说明： 健康建档实体
 */
public class Airmedicalhealth implements Serializable {


	/**
	 * No serialVersionUID is declared, so the JVM derives one from the class structure. Adding,
	 * removing or renaming any member changes it, and instances serialized before the change can
	 * no longer be read. Fields are protected, so subclasses and classes in this package can write
	 * them without the setters. id is a primitive int, so an unset id reads as 0, not null.
	 */
	protected int id;
	/**
	 * c_id is a primitive int like id, while e_id, s_id and expert_id are String. Customer holds
	 * e_id and s_id as Integer, so copying them between the two beans needs a conversion.
	 */
	protected int c_id;
	/**
	 * 建档档案编号
	 */
	protected String amh_no;
	/**健康超市服务人员***/
	protected String e_id;
	/**咨询师****/
	protected String s_id;
	/**专家***/
	protected String expert_id;
	/**
	 * 面诊记录单号。
	 */
	protected String parent_id;
	/**
	 * 创建日期。
	 */
	protected String create_date;
	/**客户投诉*/
	protected String customers_complained;
	/**咨询辨证*/
	protected String consulting_dialectical;
	/**调理方案*/
	protected String conditioning_program;
	/**家庭健康礼*/
	protected String home_health_req;
	/**备注*/
	protected String remark;
	/**询问诊断(开始)**********/
	protected String dic_ls_values;
	/**
	 * Each dic_* field is a plain String that this class never parses or checks. Whatever a setter
	 * receives, including null, is returned unchanged by the getter, so the code that fills the
	 * field decides its format.
	 */
	protected String dic_work_values;
	/**饮食数据*/
	protected String dic_es_values;
	/**口味*/
	protected String dic_flavor_values;
	/**进食速度*/
	protected String dic_fs_values;	
	/**食欲口味*/
	protected String dic_bf_values;
	/**口感*/
	protected String dic_texture_values;
	/**喝水数据*/
	protected String dic_ws_values;
	/**
	 * Amounts are kept as text, not numbers, so no range or unit is enforced here. Callers parse
	 * the value if they need arithmetic.
	 */
	protected String dic_ws_amount_values;
	/**小便数据*/
	protected String dic_piss_values;
	/**
	 * Stored as text like dic_ws_amount_values and never parsed in this class.
	 */
	protected String dic_piss_amount_values;
	/**大便数据*/
	protected String dic_faeces_values;
	/**
	 * The interval is a String, so this class checks no numeric value and no unit.
	 */
	protected String dic_faeces_interval;
	/**性情*/
	protected String dic_mind_values;
	/**
	 * Each *_others field sits beside a *_values field, but no code here links them. Setting one
	 * never clears or updates the other, so callers keep the pair consistent.
	 */
	protected String dic_mind_others; 
	/***舌质***/
	protected String dic_tongueZ_values;
	/**
	 * The capital Z stays in the bean property name: getDic_tongueZ_values exposes property
	 * dic_tongueZ_values. Any binding by property name must use that exact spelling.
	 */
	protected String dic_tongueZ_others;
	/**舌苔*/
	protected String dic_tongueT_values;
	/**
	 * As with tongueZ, the capital T is part of the property name dic_tongueT_values.
	 */
	protected String dic_tongueT_others;
	/**
	 * dic_rs_values and dic_bp_values have no *_others companion, unlike most fields in this
	 * section.
	 */
	protected String dic_rs_values;
	protected String dic_bp_values;
	protected String dic_organs_values;
	protected String dic_organs_others;
	/**询问诊断(结束)**************/
	/**传统辨证(开始)*************/
	protected String dic_cp_values;
	protected String dic_cp_others;
	/**肾虚*/
	protected String dic_kidneyQi_values;
	/**
	 * The dic_kidneyQi_* fields are separate from dic_kidney_* below, and neither pair's accessors
	 * touch the other.
	 */
	protected String dic_kidneyQi_others;
	/**心气虚*/
	protected String dic_heart_values;
	protected String dic_heart_others;
	/**五脏*/
	protected String dic_kidney_values;
	protected String dic_kidney_others;
	protected String dic_liver_values;
	protected String dic_liver_others;
	protected String dic_spleen_values;
	protected String dic_spleen_others;
	protected String dic_lung_values;
	protected String dic_lung_others;
	
	/**传统辨证（结束）********/
	//症状客户诉说最想解决的问题
	protected String solve_problem;
	//症状备注
	protected String symptom_remark;
	protected String dic_gnl_values;
	protected String dic_gnl_others;
	protected String dic_ss_values;
	protected String dic_ss_others;
	/**
	*@return the id
	*/
	public int getId() {
		return id;
	}
	/**
	*@param id the id to set
	*/
	public void setId(int id) {
		this.id = id;
	}
	/**
	*@return the aMH_NO
	*/
	public String getAmh_no() {
		return amh_no;
	}
	/**
	*@param aMH_NO the aMH_NO to set
	*/
	public void setAmh_no(String aMH_NO) {
		// The parameter is named aMH_NO, but the bound property is amh_no. JavaBeans derives that
		// name from getAmh_no/setAmh_no, so renaming these methods, not the parameter, changes the
		// property.
		this.amh_no = aMH_NO;
	}
	/**
	*@return the cREATE_DATE
	*/
	public String getCreate_date() {
		return create_date;
	}
	/**
	*@param cREATE_DATE the cREATE_DATE to set
	*/
	public void setCreate_date(String cREATE_DATE) {
		// create_date is free text with no parsing or format check, so the string is returned
		// exactly as it was set.
		this.create_date = cREATE_DATE;
	}
	/**
	*@return the c_id
	*/
	public int getC_id() {
		return c_id;
	}
	/**
	*@param c_id the c_id to set
	*/
	public void setC_id(int c_id) {
		this.c_id = c_id;
	}
	/**
	*@return the lS_VALUES
	*/
	public String getDic_ls_values() {
		return dic_ls_values;
	}
	/**
	*@param lS_VALUES the lS_VALUES to set
	*/
	public void setDic_ls_values(String lS_VALUES) {
		this.dic_ls_values = lS_VALUES;
	}
	/**
	*@return the wORK_VALUES
	*/
	public String getDic_work_values() {
		return dic_work_values;
	}
	/**
	*@param wORK_VALUES the wORK_VALUES to set
	*/
	public void setDic_work_values(String wORK_VALUES) {
		this.dic_work_values = wORK_VALUES;
	}
	/**
	*@return the eS_VALUES
	*/
	public String getDic_es_values() {
		return dic_es_values;
	}
	/**
	*@param eS_VALUES the eS_VALUES to set
	*/
	public void setDic_es_values(String eS_VALUES) {
		this.dic_es_values = eS_VALUES;
	}
	/**
	*@return the fS_VALUES
	*/
	public String getDic_fs_values() {
		return dic_fs_values;
	}
	/**
	*@param fS_VALUES the fS_VALUES to set
	*/
	public void setDic_fs_values(String fS_VALUES) {
		this.dic_fs_values = fS_VALUES;
	}
	/**
	*@return the bF_VALUES
	*/
	public String getDic_bf_values() {
		return dic_bf_values;
	}
	/**
	*@param bF_VALUES the bF_VALUES to set
	*/
	public void setDic_bf_values(String bF_VALUES) {
		this.dic_bf_values = bF_VALUES;
	}
	/**
	*@return the fLAVOR_VALUES
	*/
	public String getDic_flavor_values() {
		return dic_flavor_values;
	}
	/**
	*@param fLAVOR_VALUES the fLAVOR_VALUES to set
	*/
	public void setDic_flavor_values(String fLAVOR_VALUES) {
		this.dic_flavor_values = fLAVOR_VALUES;
	}
	/**
	*@return the tEXTURE_VALUES
	*/
	public String getDic_texture_values() {
		return dic_texture_values;
	}
	/**
	*@param tEXTURE_VALUES the tEXTURE_VALUES to set
	*/
	public void setDic_texture_values(String tEXTURE_VALUES) {
		this.dic_texture_values = tEXTURE_VALUES;
	}
	/**
	*@return the wS_VALUES
	*/
	public String getDic_ws_values() {
		return dic_ws_values;
	}
	/**
	*@param wS_VALUES the wS_VALUES to set
	*/
	public void setDic_ws_values(String wS_VALUES) {
		this.dic_ws_values = wS_VALUES;
	}
	/**
	*@return the wS_AMOUNT_VALUES
	*/
	public String getDic_ws_amount_values() {
		return dic_ws_amount_values;
	}
	/**
	*@param wS_AMOUNT_VALUES the wS_AMOUNT_VALUES to set
	*/
	public void setDic_ws_amount_values(String wS_AMOUNT_VALUES) {
		this.dic_ws_amount_values = wS_AMOUNT_VALUES;
	}
	/**
	*@return the pISS_VALUES
	*/
	public String getDic_piss_values() {
		return dic_piss_values;
	}
	/**
	*@param pISS_VALUES the pISS_VALUES to set
	*/
	public void setDic_piss_values(String pISS_VALUES) {
		this.dic_piss_values = pISS_VALUES;
	}
	/**
	*@return the pISS_AMOUNT_VALUES
	*/
	public String getDic_piss_amount_values() {
		return dic_piss_amount_values;
	}
	/**
	*@param pISS_AMOUNT_VALUES the pISS_AMOUNT_VALUES to set
	*/
	public void setDic_piss_amount_values(String pISS_AMOUNT_VALUES) {
		this.dic_piss_amount_values = pISS_AMOUNT_VALUES;
	}
	/**
	*@return the fAECES_VALUES
	*/
	public String getDic_faeces_values() {
		return dic_faeces_values;
	}
	/**
	*@param fAECES_VALUES the fAECES_VALUES to set
	*/
	public void setDic_faeces_values(String fAECES_VALUES) {
		this.dic_faeces_values = fAECES_VALUES;
	}
	/**
	*@return the fAECES_INTERVAL
	*/
	public String getDic_faeces_interval() {
		return dic_faeces_interval;
	}
	/**
	*@param fAECES_INTERVAL the fAECES_INTERVAL to set
	*/
	public void setDic_faeces_interval(String fAECES_INTERVAL) {
		this.dic_faeces_interval = fAECES_INTERVAL;
	}
	/**
	*@return the mIND_VALUES
	*/
	public String getDic_mind_values() {
		return dic_mind_values;
	}
	/**
	*@param mIND_VALUES the mIND_VALUES to set
	*/
	public void setDic_mind_values(String mIND_VALUES) {
		this.dic_mind_values = mIND_VALUES;
	}
	/**
	*@return the mIND_OTHERS
	*/
	public String getDic_mind_others() {
		return dic_mind_others;
	}
	/**
	*@param mIND_OTHERS the mIND_OTHERS to set
	*/
	public void setDic_mind_others(String mIND_OTHERS) {
		this.dic_mind_others = mIND_OTHERS;
	}
	/**
	*@return the cP_VALUES
	*/
	public String getDic_cp_values() {
		return dic_cp_values;
	}
	/**
	*@param cP_VALUES the cP_VALUES to set
	*/
	public void setDic_cp_values(String cP_VALUES) {
		this.dic_cp_values = cP_VALUES;
	}
	/**
	*@return the cP_OTHERS
	*/
	public String getDic_cp_others() {
		return dic_cp_others;
	}
	/**
	*@param cP_OTHERS the cP_OTHERS to set
	*/
	public void setDic_cp_others(String cP_OTHERS) {
		this.dic_cp_others = cP_OTHERS;
	}
	/**
	*@return the sS_VALUES
	*/
	public String getDic_ss_values() {
		return dic_ss_values;
	}
	/**
	*@param sS_VALUES the sS_VALUES to set
	*/
	public void setDic_ss_values(String sS_VALUES) {
		this.dic_ss_values = sS_VALUES;
	}
	/**
	*@return the sS_OTHERS
	*/
	public String getDic_ss_others() {
		return dic_ss_others;
	}
	/**
	*@param sS_OTHERS the sS_OTHERS to set
	*/
	public void setDic_ss_others(String sS_OTHERS) {
		this.dic_ss_others = sS_OTHERS;
	}
	/**
	*@return the gNL_VALUES
	*/
	public String getDic_gnl_values() {
		return dic_gnl_values;
	}
	/**
	*@param gNL_VALUES the gNL_VALUES to set
	*/
	public void setDic_gnl_values(String gNL_VALUES) {
		this.dic_gnl_values = gNL_VALUES;
	}
	/**
	*@return the gNL_OTHERS
	*/
	public String getDic_gnl_others() {
		return dic_gnl_others;
	}
	/**
	*@param gNL_OTHERS the gNL_OTHERS to set
	*/
	public void setDic_gnl_others(String gNL_OTHERS) {
		this.dic_gnl_others = gNL_OTHERS;
	}
	/**
	*@return the kIDNEYQI_VALUES
	*/
	public String getDic_kidneyQi_values() {
		return dic_kidneyQi_values;
	}
	/**
	*@param kIDNEYQI_VALUES the kIDNEYQI_VALUES to set
	*/
	public void setDic_kidneyQi_values(String kIDNEYQI_VALUES) {
		this.dic_kidneyQi_values = kIDNEYQI_VALUES;
	}
	/**
	*@return the kIDNEYQI_OTHERS
	*/
	public String getDic_kidneyQi_others() {
		return dic_kidneyQi_others;
	}
	/**
	*@param kIDNEYQI_OTHERS the kIDNEYQI_OTHERS to set
	*/
	public void setDic_kidneyQi_others(String kIDNEYQI_OTHERS) {
		this.dic_kidneyQi_others = kIDNEYQI_OTHERS;
	}
	/**
	*@return the hEART_VALUES
	*/
	public String getDic_heart_values() {
		return dic_heart_values;
	}
	/**
	*@param hEART_VALUES the hEART_VALUES to set
	*/
	public void setDic_heart_values(String hEART_VALUES) {
		this.dic_heart_values = hEART_VALUES;
	}
	/**
	*@return the hEART_OTHERS
	*/
	public String getDic_heart_others() {
		return dic_heart_others;
	}
	/**
	*@param hEART_OTHERS the hEART_OTHERS to set
	*/
	public void setDic_heart_others(String hEART_OTHERS) {
		this.dic_heart_others = hEART_OTHERS;
	}
	/**
	*@return the lIVER_VALUES
	*/
	public String getDic_liver_values() {
		return dic_liver_values;
	}
	/**
	*@param lIVER_VALUES the lIVER_VALUES to set
	*/
	public void setDic_liver_values(String lIVER_VALUES) {
		this.dic_liver_values = lIVER_VALUES;
	}
	/**
	*@return the lIVER_OTHERS
	*/
	public String getDic_liver_others() {
		return dic_liver_others;
	}
	/**
	*@param lIVER_OTHERS the lIVER_OTHERS to set
	*/
	public void setDic_liver_others(String lIVER_OTHERS) {
		this.dic_liver_others = lIVER_OTHERS;
	}
	/**
	*@return the sPLEEN_VALUES
	*/
	public String getDic_spleen_values() {
		return dic_spleen_values;
	}
	/**
	*@param sPLEEN_VALUES the sPLEEN_VALUES to set
	*/
	public void setDic_spleen_values(String sPLEEN_VALUES) {
		this.dic_spleen_values = sPLEEN_VALUES;
	}
	/**
	*@return the sPLEEN_OTHERS
	*/
	public String getDic_spleen_others() {
		return dic_spleen_others;
	}
	/**
	*@param sPLEEN_OTHERS the sPLEEN_OTHERS to set
	*/
	public void setDic_spleen_others(String sPLEEN_OTHERS) {
		this.dic_spleen_others = sPLEEN_OTHERS;
	}
	/**
	*@return the lUNG_VALUES
	*/
	public String getDic_lung_values() {
		return dic_lung_values;
	}
	/**
	*@param lUNG_VALUES the lUNG_VALUES to set
	*/
	public void setDic_lung_values(String lUNG_VALUES) {
		this.dic_lung_values = lUNG_VALUES;
	}
	/**
	*@return the lUNG_OTHERS
	*/
	public String getDic_lung_others() {
		return dic_lung_others;
	}
	/**
	*@param lUNG_OTHERS the lUNG_OTHERS to set
	*/
	public void setDic_lung_others(String lUNG_OTHERS) {
		this.dic_lung_others = lUNG_OTHERS;
	}
	/**
	*@return the kIDNEY_VALUES
	*/
	public String getDic_kidney_values() {
		return dic_kidney_values;
	}
	/**
	*@param kIDNEY_VALUES the kIDNEY_VALUES to set
	*/
	public void setDic_kidney_values(String kIDNEY_VALUES) {
		this.dic_kidney_values = kIDNEY_VALUES;
	}
	/**
	*@return the kIDNEY_OTHERS
	*/
	public String getDic_kidney_others() {
		return dic_kidney_others;
	}
	/**
	*@param kIDNEY_OTHERS the kIDNEY_OTHERS to set
	*/
	public void setDic_kidney_others(String kIDNEY_OTHERS) {
		this.dic_kidney_others = kIDNEY_OTHERS;
	}
	/**
	*@return the solve_problem
	*/
	public String getSolve_problem() {
		return solve_problem;
	}
	/**
	*@param solve_problem the solve_problem to set
	*/
	public void setSolve_problem(String solve_problem) {
		this.solve_problem = solve_problem;
	}
	/**
	*@return the symptom_remark
	*/
	public String getSymptom_remark() {
		return symptom_remark;
	}
	/**
	*@param symptom_remark the symptom_remark to set
	*/
	public void setSymptom_remark(String symptom_remark) {
		this.symptom_remark = symptom_remark;
	}
	/**
	*@return the dic_tongueZ_values
	*/
	public String getDic_tongueZ_values() {
		return dic_tongueZ_values;
	}
	/**
	*@param dic_tongueZ_values the dic_tongueZ_values to set
	*/
	public void setDic_tongueZ_values(String dic_tongueZ_values) {
		this.dic_tongueZ_values = dic_tongueZ_values;
	}
	/**
	*@return the dic_tongueZ_others
	*/
	public String getDic_tongueZ_others() {
		return dic_tongueZ_others;
	}
	/**
	*@param dic_tongueZ_others the dic_tongueZ_others to set
	*/
	public void setDic_tongueZ_others(String dic_tongueZ_others) {
		this.dic_tongueZ_others = dic_tongueZ_others;
	}
	/**
	*@return the dic_tongueT_values
	*/
	public String getDic_tongueT_values() {
		return dic_tongueT_values;
	}
	/**
	*@param dic_tongueT_values the dic_tongueT_values to set
	*/
	public void setDic_tongueT_values(String dic_tongueT_values) {
		this.dic_tongueT_values = dic_tongueT_values;
	}
	/**
	*@return the dic_tongueT_others
	*/
	public String getDic_tongueT_others() {
		return dic_tongueT_others;
	}
	/**
	*@param dic_tongueT_others the dic_tongueT_others to set
	*/
	public void setDic_tongueT_others(String dic_tongueT_others) {
		this.dic_tongueT_others = dic_tongueT_others;
	}
	/**
	*@return the dic_bp_values
	*/
	public String getDic_bp_values() {
		return dic_bp_values;
	}
	/**
	*@param dic_bp_values the dic_bp_values to set
	*/
	public void setDic_bp_values(String dic_bp_values) {
		this.dic_bp_values = dic_bp_values;
	}
	/**
	*@return the dic_organs_values
	*/
	public String getDic_organs_values() {
		return dic_organs_values;
	}
	/**
	*@param dic_organs_values the dic_organs_values to set
	*/
	public void setDic_organs_values(String dic_organs_values) {
		this.dic_organs_values = dic_organs_values;
	}
	/**
	*@return the dic_organs_others
	*/
	public String getDic_organs_others() {
		return dic_organs_others;
	}
	/**
	*@param dic_organs_others the dic_organs_others to set
	*/
	public void setDic_organs_others(String dic_organs_others) {
		this.dic_organs_others = dic_organs_others;
	}
	/**
	*@return the dic_rs_values
	*/
	public String getDic_rs_values() {
		return dic_rs_values;
	}
	/**
	*@param dic_rs_values the dic_rs_values to set
	*/
	public void setDic_rs_values(String dic_rs_values) {
		this.dic_rs_values = dic_rs_values;
	}
	/**
	*@return the e_id
	*/
	public String getE_id() {
		return e_id;
	}
	/**
	*@param e_id the e_id to set
	*/
	public void setE_id(String e_id) {
		this.e_id = e_id;
	}
	/**
	*@return the s_id
	*/
	public String getS_id() {
		return s_id;
	}
	/**
	*@param s_id the s_id to set
	*/
	public void setS_id(String s_id) {
		this.s_id = s_id;
	}
	/**
	*@return the expert_id
	*/
	public String getExpert_id() {
		return expert_id;
	}
	/**
	*@param expert_id the expert_id to set
	*/
	public void setExpert_id(String expert_id) {
		this.expert_id = expert_id;
	}
	/**
	*@return the customers_complained
	*/
	public String getCustomers_complained() {
		return customers_complained;
	}
	/**
	*@param customers_complained the customers_complained to set
	*/
	public void setCustomers_complained(String customers_complained) {
		this.customers_complained = customers_complained;
	}
	/**
	*@return the consulting_dialectical
	*/
	public String getConsulting_dialectical() {
		return consulting_dialectical;
	}
	/**
	*@param consulting_dialectical the consulting_dialectical to set
	*/
	public void setConsulting_dialectical(String consulting_dialectical) {
		this.consulting_dialectical = consulting_dialectical;
	}
	/**
	*@return the conditioning_program
	*/
	public String getConditioning_program() {
		return conditioning_program;
	}
	/**
	*@param conditioning_program the conditioning_program to set
	*/
	public void setConditioning_program(String conditioning_program) {
		this.conditioning_program = conditioning_program;
	}
	/**
	*@return the home_health_req
	*/
	public String getHome_health_req() {
		return home_health_req;
	}
	/**
	*@param home_health_req the home_health_req to set
	*/
	public void setHome_health_req(String home_health_req) {
		this.home_health_req = home_health_req;
	}
	/**
	*@return the remark
	*/
	public String getRemark() {
		return remark;
	}
	/**
	*@param remark the remark to set
	*/
	public void setRemark(String remark) {
		this.remark = remark;
	}



	/**
	 * parent_id is a String while this record's own id is an int, so matching a record to its
	 * parent needs a conversion on one side.
	 */
	public String getParent_id() {
		return parent_id;
	}
	public void setParent_id(String parent_id) {
		this.parent_id = parent_id;
	}
	/**
	 * expert_name is held apart from expert_id. Setting either one never updates the other, so
	 * they can disagree if only one is set.
	 */
	public String getExpert_name() {
		return expert_name;
	}
	public void setExpert_name(String expert_name) {
		this.expert_name = expert_name;
	}
	/**
	 * This field is declared after the accessors. Field position affects neither access nor
	 * default serialization, which matches fields by name.
	 */
	protected String expert_name;
	
}
