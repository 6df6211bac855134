/*
 * Holds fifteen summary values shaped like the sample in the class comment: five sum fields and
 * five each of countItem and countOrder. Every value is held and returned as a String exactly as
 * set, and toString prints all fifteen. Nothing here checks that the values are numbers or that
 * they agree with each other.
 */
package com.example.hmm.iaskmev2.bean_askme;

/**
 * 功能描述：首页获得数据
 */

public class Summary {

    /**
     * sumYear : 10
     * sumMonth : 26
     * sumSubmit : 12
     * sumCheck : 9
     * sumFinish : 5
     * countItemY : 26
     * countItemM : 26
     * countItemS : 12
     * countItemC : 9
     * countItemF : 5
     * countOrderY : 10
     * countOrderM : 10
     * countOrderS : 6
     * countOrderC : 5
     * countOrderF : 5
     */

    String sumYear;
    /**
     * All the counts are Strings, so any arithmetic needs a parse first: Integer.parseInt("26")
     * from the sample gives 26. A null or non-numeric value makes parseInt throw
     * NumberFormatException, so guard it before adding or comparing.
     */
    String sumMonth;
    String sumSubmit;
    String sumCheck;
    String sumFinish;
    /**
     * The countItem fields end in Y, M, S, C and F. In the sample, countItemY is 26 and countItemS
     * is 12.
     */
    String countItemY;
    String countItemM;
    String countItemS;
    String countItemC;
    String countItemF;
    /**
     * The countOrder fields use the same five endings. In the sample, countOrderY is 10 and
     * countOrderF is 5.
     */
    String countOrderY;
    String countOrderM;
    String countOrderS;
    String countOrderC;
    String countOrderF;

    /**
     * Returns the stored String unchanged, or null if nothing set it.
     */
    public String getSumYear() {
        return sumYear;
    }

    public void setSumYear(String sumYear) {
        this.sumYear = sumYear;
    }

    public String getSumMonth() {
        return sumMonth;
    }

    public void setSumMonth(String sumMonth) {
        this.sumMonth = sumMonth;
    }

    public String getSumSubmit() {
        return sumSubmit;
    }

    public void setSumSubmit(String sumSubmit) {
        this.sumSubmit = sumSubmit;
    }

    public String getSumCheck() {
        return sumCheck;
    }

    public void setSumCheck(String sumCheck) {
        this.sumCheck = sumCheck;
    }

    public String getSumFinish() {
        return sumFinish;
    }

    public void setSumFinish(String sumFinish) {
        this.sumFinish = sumFinish;
    }

    public String getCountItemY() {
        return countItemY;
    }

    public void setCountItemY(String countItemY) {
        this.countItemY = countItemY;
    }

    public String getCountItemM() {
        return countItemM;
    }

    public void setCountItemM(String countItemM) {
        this.countItemM = countItemM;
    }

    public String getCountItemS() {
        return countItemS;
    }

    public void setCountItemS(String countItemS) {
        this.countItemS = countItemS;
    }

    /**
     * This getter is declared before the countItemC one, but the order has no effect on behavior.
     */
    public String getCountItemF() {
        return countItemF;
    }

    public void setCountItemF(String countItemF) {
        this.countItemF = countItemF;
    }

    public String getCountItemC() {
        return countItemC;
    }

    public void setCountItemC(String countItemC) {
        this.countItemC = countItemC;
    }

    public String getCountOrderY() {
        return countOrderY;
    }

    public void setCountOrderY(String countOrderY) {
        this.countOrderY = countOrderY;
    }

    public String getCountOrderM() {
        return countOrderM;
    }

    public void setCountOrderM(String countOrderM) {
        this.countOrderM = countOrderM;
    }

    public String getCountOrderS() {
        return countOrderS;
    }

    public void setCountOrderS(String countOrderS) {
        this.countOrderS = countOrderS;
    }

    public String getCountOrderC() {
        return countOrderC;
    }

    public void setCountOrderC(String countOrderC) {
        this.countOrderC = countOrderC;
    }

    public String getCountOrderF() {
        return countOrderF;
    }

    public void setCountOrderF(String countOrderF) {
        this.countOrderF = countOrderF;
    }

    /**
     * Wraps each value in single quotes, so an unset field prints as 'null' and an empty string
     * prints as ''.
     */
    @Override
    public String toString() {
        return "Summary{" +
                "sumYear='" + sumYear + '\'' +
                ", sumMonth='" + sumMonth + '\'' +
                ", sumSubmit='" + sumSubmit + '\'' +
                ", sumCheck='" + sumCheck + '\'' +
                ", sumFinish='" + sumFinish + '\'' +
                ", countItemY='" + countItemY + '\'' +
                ", countItemM='" + countItemM + '\'' +
                ", countItemS='" + countItemS + '\'' +
                ", countItemC='" + countItemC + '\'' +
                ", countItemF='" + countItemF + '\'' +
                ", countOrderY='" + countOrderY + '\'' +
                ", countOrderM='" + countOrderM + '\'' +
                ", countOrderS='" + countOrderS + '\'' +
                ", countOrderC='" + countOrderC + '\'' +
                ", countOrderF='" + countOrderF + '\'' +
                '}';
    }
}
