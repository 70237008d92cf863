/*
 * Carries a player's role and server details for reporting game data, as a plain mutable bean.
 * SDKHelper passes it to UploadServer.enterGame in submitDataSuccess and to
 * UploadServer.uploadUser in the one-argument setDataSuccess. Unlike PayParams, it does not
 * implement Serializable, and submitType is its only int field.
 */
package com.landeza.integrate.bean;

public class SubmitExtraDataParams {
    private String extension;
    private String serverId;
    private String serverName;
    private String roleId;
    private String roleName;
    private String roleLevel;
    private String roleVIPLevel;
    private String society;
    private String roleBalance;
    private String rExInfo;
    /**
     * Defaults to 0 when never set, and nothing here limits which values are allowed.
     */
    private int submitType;

    /**
     * Leaves every String field null and submitType at 0, so callers must set each value they need
     * before they pass the object on.
     */
    public SubmitExtraDataParams() {
    }

    public String getExtension() {
        return this.extension;
    }

    public String getRoleBalance() {
        return this.roleBalance;
    }

    public String getRoleId() {
        return this.roleId;
    }

    public String getRoleLevel() {
        return this.roleLevel;
    }

    public String getRoleName() {
        return this.roleName;
    }

    public String getRoleVIPLevel() {
        return this.roleVIPLevel;
    }

    public String getServerId() {
        return this.serverId;
    }

    public String getServerName() {
        return this.serverName;
    }

    public String getSociety() {
        return this.society;
    }

    public int getSubmitType() {
        return this.submitType;
    }

    public String getrExInfo() {
        return this.rExInfo;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setRoleBalance(String roleBalance) {
        this.roleBalance = roleBalance;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleVIPLevel(String roleVIPLevel) {
        this.roleVIPLevel = roleVIPLevel;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setSociety(String society) {
        this.society = society;
    }

    public void setSubmitType(int submitType) {
        this.submitType = submitType;
    }

    public void setrExInfo(String rExInfo) {
        this.rExInfo = rExInfo;
    }
}
