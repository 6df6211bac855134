/*
 * Holds a response of CheckAllNocheckOrder rows with its row count, total and success flag as
 * boxed values that are null until set; toString labels the text PatientJson and prints rows via
 * the list's toString.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class CheckAllNocheckOrderJson {
	Integer rowcount;
    Integer total;
    Boolean success;
    ArrayList<CheckAllNocheckOrder> rows;
    
    
	public Integer getRowcount() {
		return rowcount;
	}
	public void setRowcount(Integer rowcount) {
		this.rowcount = rowcount;
	}
	public Integer getTotal() {
		return total;
	}
	public void setTotal(Integer total) {
		this.total = total;
	}
	/**
	 * Returns a Boolean, so a plain if on an unset value throws NullPointerException on unboxing.
	 */
	public Boolean getSuccess() {
		return success;
	}
	public void setSuccess(Boolean success) {
		this.success = success;
	}
	public ArrayList<CheckAllNocheckOrder> getRows() {
		return rows;
	}
	public void setRows(ArrayList<CheckAllNocheckOrder> rows) {
		this.rows = rows;
	}
	@Override
	public String toString() {
		return "PatientJson{" +
				"rowcount=" + rowcount +
				", total=" + total +
				", success='" + success + '\'' +
				", rows=" + rows +
				'}';
	}
    
   
}
