package com.example.hmm.iaskmev2.bean_askme;

import java.io.Serializable;

/**
 * The logged-in user, row of GetLogInJson. The rows list is passed on as the "logInJsons" extra,
 * so it is Serializable. roleIds is a comma list such as "1,4,30"; deptId may be a comma list too.
 */
public class LogInJson implements Serializable {
    String userId;
    String userName;
    String fullName;
    String roleIds;
    String deptId;
    String deptName;
    String areaCode;
    String deviceId;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getRoleIds() {
        return roleIds;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
