/*
 * Wraps CompanyNews rows plus a row count, a total and a success flag, with a getter and setter
 * for each; rows is null, not empty, until setRows runs.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class CompanyNewsJson {
	Integer rowcount;
	Integer total;
	Boolean success;
	ArrayList<CompanyNews> rows;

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
	 * Null when unset, so unboxing it without a check throws.
	 */
	public Boolean getSuccess() {
		return success;
	}

	public void setSuccess(Boolean success) {
		this.success = success;
	}

	public ArrayList<CompanyNews> getRows() {
		return rows;
	}

	public void setRows(ArrayList<CompanyNews> rows) {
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
