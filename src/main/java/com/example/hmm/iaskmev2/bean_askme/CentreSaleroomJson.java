/*
 * Wraps one list response around CentreSaleroom rows together with a row count, a total and a
 * success flag; all four fields are package-private and null until their setters run.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

 public class CentreSaleroomJson {
    Integer rowcount;
    Integer total;
    Boolean success;
    ArrayList<CentreSaleroom> rows;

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

     public ArrayList<CentreSaleroom> getRows() {
         return rows;
     }

     /**
      * Stores the given list reference itself, so later changes to that list show through getRows.
      */
     public void setRows(ArrayList<CentreSaleroom> rows) {
         this.rows = rows;
     }

     @Override
     public String toString() {
         // Printed under the label PatientJson.
         return "PatientJson{" +
                 "rowcount=" + rowcount +
                 ", total=" + total +
                 ", success='" + success + '\'' +
                 ", rows=" + rows +
                 '}';
     }
 }
