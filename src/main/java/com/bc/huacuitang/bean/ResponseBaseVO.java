/*
 * Carries a response as an int state, a String data payload and a list of FieldBean errors; state
 * starts at 0 and the other two at null until set.
 */
package com.bc.huacuitang.bean;

import java.util.List;

public class ResponseBaseVO {
		/**
		 *         {"state":1,"data":"","fieldErrors":null}
		 */
		private int state;
		private List<FieldBean> fieldErrors;
		private String data;
		public int getState() {
			return state;
		}
		public void setState(int state) {
			this.state = state;
		}
		public List<FieldBean> getFieldErrors() {
			return fieldErrors;
		}
		public void setFieldErrors(List<FieldBean> fieldErrors) {
			this.fieldErrors = fieldErrors;
		}
		public String getData() {
			return data;
		}
		public void setData(String data) {
			this.data = data;
		}
		
	}
