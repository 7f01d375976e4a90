/*
 * Carries one integer appointment id, given at construction and readable or changeable through the
 * public field or its accessors.
 */
package com.lanmeria.common.util.eventbusrefresh;

public class InquiryRefresh {
	public int appointId;

	public int getAppointId() {
		return appointId;
	}

	public void setAppointId(int appointId) {
		this.appointId = appointId;
	}

	public InquiryRefresh(int appointId) {
		this.appointId = appointId;
	}
	
}
