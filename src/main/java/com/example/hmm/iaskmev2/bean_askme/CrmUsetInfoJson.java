package com.example.hmm.iaskmev2.bean_askme;

/**
 * CRM user info; id is the employee id sent as T_employee_val.
 */
public class CrmUsetInfoJson {
    String id;

    public String getId() {
        return id;
    }
}
