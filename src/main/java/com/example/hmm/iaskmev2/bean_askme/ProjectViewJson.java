/*
 * Maps one paged reply of ProjectView rows, shaped like the sample in the class comment, into a
 * row count, total, success flag and list. Getters and setters expose each field directly, and
 * toString prints all four.
 */
package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

public class ProjectViewJson {
    /**
     * rowcount : 0
     * total : 0
     * success : true
     * rows : [{"item_Code":null,"item_ShowamName":"CL","require_Des":"5324CL","appear_Way":"2"},{"item_Code":null,"item_ShowamName":"CL","require_Des":"6428CL","appear_Way":"1"},{"item_Code":null,"item_ShowamName":"K","require_Des":"5427K","appear_Way":"2"},{"item_Code":null,"item_ShowamName":"K","require_Des":"6530K","appear_Way":"1"},{"item_Code":null,"item_ShowamName":"NA","require_Des":"5436NA","appear_Way":"2"},{"item_Code":null,"item_ShowamName":"NA","require_Des":"6637NA","appear_Way":"1"}]
     */

    Integer rowcount;
    Integer total;
    Boolean success;
    /**
     * In the sample each row has item_Code null and pairs an item_ShowamName with a require_Des
     * and an appear_Way. Here "CL" appears twice, with appear_Way "2" and "1", so a row is not
     * unique by name alone.
     */
    ArrayList<ProjectView> rows;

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
     * Returns null, not false, when the reply did not set this value.
     */
    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public ArrayList<ProjectView> getRows() {
        return rows;
    }

    public void setRows(ArrayList<ProjectView> rows) {
        this.rows = rows;
    }
    /**
     * Any unset field appears as the text null in the output.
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
