/*
 * Wraps a list response of order status rows: rowcount and total as nullable Integers, a success
 * flag, and the rows as GetOrderState objects. Their own toString supplies the row text when this
 * object is printed.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 *
 * @Description 解析获取的状态的整个json文件
 *
 */
public class GetOrderStateJson {

    Integer rowcount;
    Integer total;
    /**
     * A primitive boolean, unlike the Boolean in the scheduling and workflow wrappers, so an unset
     * value reads as false rather than null.
     */
    boolean success;
    ArrayList<GetOrderState> rows;

    /**
     * Returns the boxed value, which may be null; unboxing it into an int then throws
     * NullPointerException.
     */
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

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public ArrayList<GetOrderState> getRows() {
        return rows;
    }

    public void setRows(ArrayList<GetOrderState> rows) {
        this.rows = rows;
    }

    /**
     * success appears in quotes and rows through GetOrderState.toString; rowcount 2, total 5 and
     * success true give rowcount=2, total=5, success='true', rows=[...] after the fixed prefix.
     */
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
