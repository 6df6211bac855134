package com.example.hmm.iaskmev2.bean_askme;

import java.util.ArrayList;

/**
 * Reply of Login and of the user profile request. success is compared as text ("true"/"false");
 * code "0" with success "false" means a wrong user name or password.
 */
public class GetLogInJson {
    String success;
    String code;
    ArrayList<LogInJson> rows;

    public String getSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public ArrayList<LogInJson> getRows() {
        return rows;
    }
}
