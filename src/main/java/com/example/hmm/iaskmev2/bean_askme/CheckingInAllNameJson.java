/*
 * List wrapper for CheckingInAllName rows, with rowcount, total and a success flag beside them; it
 * does no checking or conversion, only stores and returns what its setters receive.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class CheckingInAllNameJson {
	Integer rowcount;
    Integer total;
    Boolean success;
    ArrayList<CheckingInAllName> rows;
    
    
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
	public ArrayList<CheckingInAllName> getRows() {
		return rows;
	}
	public void setRows(ArrayList<CheckingInAllName> rows) {
		this.rows = rows;
	}
	@Override
	public String toString() {
		// Labelled PatientJson; rows appears through the list's toString, or as null.
		return "PatientJson{" +
				"rowcount=" + rowcount +
				", total=" + total +
				", success='" + success + '\'' +
				", rows=" + rows +
				'}';
	}
    
   
}
