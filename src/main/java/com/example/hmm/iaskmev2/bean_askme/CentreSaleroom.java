/*
 * Carries five text values for one row, id, sumY, sumM, deptCode and name, each with a getter and
 * setter and all printed by toString.
 */
package com.example.hmm.iaskmev2.bean_askme;

 public class CentreSaleroom {
     String id;
     /**
      * Both sums are kept as Strings, so a caller has to parse them before any arithmetic; a
      * malformed or null value only surfaces there.
      */
     String sumY;
     String sumM;
     String deptCode;
     String name;
    public String getId() {
         return id;
     }

     public void setId(String id) {
         this.id = id;
     }

     public String getSumY() {
         return sumY;
     }

     public void setSumY(String sumY) {
         this.sumY = sumY;
     }

     public String getSumM() {
         return sumM;
     }

     public void setSumM(String sumM) {
         this.sumM = sumM;
     }

     public String getName() {
         return name;
     }

     public void setName(String name) {
         this.name = name;
     }

     public String getDeptCode() {
         return deptCode;
     }

     public void setDeptCode(String deptCode) {
         this.deptCode = deptCode;
     }

     /**
      * Fields print in declaration order, each inside quotes, and a field never set prints as
      * 'null'.
      */
     @Override
     public String toString() {
         return "CentreSaleroom{" +
                 "id='" + id + '\'' +
                 ", sumY='" + sumY + '\'' +
                 ", sumM='" + sumM + '\'' +
                 ", deptCode='" + deptCode + '\'' +
                 ", name='" + name + '\'' +
                 '}';
     }
 }
