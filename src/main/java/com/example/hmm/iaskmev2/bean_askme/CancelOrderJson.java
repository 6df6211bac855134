/*
 * Wraps one list response: a row count, a total, a success flag and a list of CancelOrder rows,
 * each exposed by a plain getter and setter. The boxed Integer and Boolean fields stay null until
 * set, so unboxing them unchecked can throw.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class CancelOrderJson {
	Integer rowcount;
    Integer total;
    Boolean success;
    ArrayList<CancelOrder> rows;
    
    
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
	public Boolean getSuccess() {
		return success;
	}
	public void setSuccess(Boolean success) {
		this.success = success;
	}
	public ArrayList<CancelOrder> getRows() {
		return rows;
	}
	public void setRows(ArrayList<CancelOrder> rows) {
		this.rows = rows;
	}
	@Override
	public String toString() {
		// The text is labelled PatientJson and shows rows through the list's own toString.
		return "PatientJson{" +
				"rowcount=" + rowcount +
				", total=" + total +
				", success='" + success + '\'' +
				", rows=" + rows +
				'}';
	}
    
   
}
