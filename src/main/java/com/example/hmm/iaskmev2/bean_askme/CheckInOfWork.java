/*
 * Holds one day's punch record: the earliest and latest times, the date label, the weekday, and
 * text flags for late, early and abnormal; every field is a String with a getter and setter.
 */
package com.example.hmm.iaskmev2.bean_askme;

 public class CheckInOfWork {
     /**
     * minTime : 2016-07-05 08:45:59
     * maxTime : 2016-07-06 17:07:09
     * punchDate : 07/05
     * isLater : 0
     * isEaly : 0
     */
    String minTime;
     /**
      * In the sample the latest time falls on the next date, so it is not limited to the punch
      * date.
      */
     String maxTime;
     String punchDate;
     /**
      * The flags are text such as the sample 0, so compare them with equals, not as booleans or
      * ints.
      */
     String isLater;
     String isEaly;
     String weekday;
    String isAbnormail;

    public String getWeekday() {
        return weekday;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }

    public String getIsAbnormail() {
        return isAbnormail;
    }

    public void setIsAbnormail(String isAbnormail) {
        this.isAbnormail = isAbnormail;
    }

    public String getMinTime() {
         return minTime;
     }

     public void setMinTime(String minTime) {
         this.minTime = minTime;
     }

     public String getMaxTime() {
         return maxTime;
     }

     public void setMaxTime(String maxTime) {
         this.maxTime = maxTime;
     }

     public String getPunchDate() {
         return punchDate;
     }

     public void setPunchDate(String punchDate) {
         this.punchDate = punchDate;
     }

     public String getIsLater() {
         return isLater;
     }

     public void setIsLater(String isLater) {
         this.isLater = isLater;
     }

     public String getIsEaly() {
         return isEaly;
     }

     public void setIsEaly(String isEaly) {
         this.isEaly = isEaly;
     }

     /**
      * Prints only five fields; weekday and isAbnormail are left out of the text.
      */
     @Override
     public String toString() {
         return "CheckInOfWork{" +
                 "minTime='" + minTime + '\'' +
                 ", maxTime='" + maxTime + '\'' +
                 ", punchDate='" + punchDate + '\'' +
                 ", isLater='" + isLater + '\'' +
                 ", isEaly='" + isEaly + '\'' +
                 '}';
     }
 }
