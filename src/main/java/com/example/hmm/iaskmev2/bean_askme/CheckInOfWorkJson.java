/*
 * Wraps CheckInOfWork rows with a row count, a total and a success flag; every field is boxed or a
 * reference and reads null until its setter is called.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class CheckInOfWorkJson {
	Integer rowcount;
    Integer total;
    Boolean success;
    ArrayList<CheckInOfWork> rows;
    
    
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
	public ArrayList<CheckInOfWork> getRows() {
		return rows;
	}
	/**
	 * Keeps the caller's list itself rather than a copy.
	 */
	public void setRows(ArrayList<CheckInOfWork> rows) {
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
