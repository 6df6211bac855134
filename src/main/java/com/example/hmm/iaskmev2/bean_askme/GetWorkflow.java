/*
 * Holds one workflow row as seven strings with package access, read and written through plain
 * getters and setters. GetWorkflowJson keeps a list of these rows.
 */
package com.example.hmm.iaskmev2.bean_askme;

public class GetWorkflow {

    /**
     * Package access and no initial values, so every field is null until set, and classes in this
     * package may assign fields directly without the setters.
     */
    String oprName;
    String wfName;
    String crtName;
    String createdate;
    String createtime;
    String receivedate;
    /**
     * Keep this spelling: the getter and setter are getReceivsetime and setReceivsetime, so the
     * property name matches it exactly.
     */
    String receivsetime;

    public String getReceivsetime() {
        return receivsetime;
    }

    public void setReceivsetime(String receivsetime) {
        this.receivsetime = receivsetime;
    }

    public String getWfName() {
        return wfName;
    }

    public void setWfName(String wfName) {
        this.wfName = wfName;
    }

    public String getCrtName() {
        return crtName;
    }

    public void setCrtName(String crtName) {
        this.crtName = crtName;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getOprName() {
        return oprName;
    }

    public void setOprName(String oprName) {
        this.oprName = oprName;
    }

    public String getReceivedate() {
        return receivedate;
    }

    public void setReceivedate(String receivedate) {
        this.receivedate = receivedate;
    }
}
