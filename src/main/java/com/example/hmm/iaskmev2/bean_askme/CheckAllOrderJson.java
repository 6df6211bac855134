package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * Page wrapper for CheckAllOrder rows, with every field null until set.
 */
public class CheckAllOrderJson {
	Integer rowcount;
    Integer total;
    Boolean success;
    ArrayList<CheckAllOrder> rows;
    
    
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
	public ArrayList<CheckAllOrder> getRows() {
		return rows;
	}
	public void setRows(ArrayList<CheckAllOrder> rows) {
		this.rows = rows;
	}
	@Override
	public String toString() {
		// Rows print through ArrayList.toString, so each CheckAllOrder contributes its own
		// toString.
		return "PatientJson{" +
				"rowcount=" + rowcount +
				", total=" + total +
				", success='" + success + '\'' +
				", rows=" + rows +
				'}';
	}
    
   
}
