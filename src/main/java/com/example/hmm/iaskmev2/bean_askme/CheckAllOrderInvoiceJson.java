package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * Page wrapper for CheckAllOrderInvoice rows. total and rowcount are separate values, and either
 * may be null.
 */
public class CheckAllOrderInvoiceJson {
	Integer rowcount;
    Integer total;
    Boolean success;
    ArrayList<CheckAllOrderInvoice> rows;
    
    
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
	 * Returns the stored list itself, not a copy, so edits through it change this object.
	 */
	public ArrayList<CheckAllOrderInvoice> getRows() {
		return rows;
	}
	public void setRows(ArrayList<CheckAllOrderInvoice> rows) {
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
