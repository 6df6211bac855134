/*
 * Wraps a list of CompanyOA rows with a row count, a total and a success flag; since CompanyOA
 * declares no fields, the rows carry no values beyond their count.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class CompanyOAJson {
	Integer rowcount;
    Integer total;
    Boolean success;
    ArrayList<CompanyOA> rows;
    
    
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
	/**
	 * Returns the stored reference, null when setRows was never called.
	 */
	public ArrayList<CompanyOA> getRows() {
		return rows;
	}
	public void setRows(ArrayList<CompanyOA> rows) {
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
