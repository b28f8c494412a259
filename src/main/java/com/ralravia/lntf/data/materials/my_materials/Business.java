/*
 * Holds one record's values as plain strings, in an apply-prefixed group, an audit-prefixed group,
 * and id, status and submitnum. Each setter stores its argument as given and each getter returns
 * it, with no checks, parsing or conversion, so null, empty or malformed values pass through
 * unchanged. Every field is null until set, and the class keeps no state beyond these fields.
 */
package com.ralravia.lntf.data.materials.my_materials;

public class Business {

    /**
     * Times and the price are kept as text, so callers must parse them before comparing or doing
     * arithmetic; "9.5" and "10" compared as strings put "10" first.
     */
    private String applytraderid;
    private String applytime;
    private String applytype;
    private String applyprice;


    /**
     * The audit-prefixed fields and status read null until a setter runs, never an empty string by
     * default.
     */
    private String audittraderid;
    private String audittime;
    private String status;

    private String id;
    private String submitnum;
    private String applytrader;
    private String audittrader;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setApplytraderid(String applytraderid) {
        this.applytraderid = applytraderid;
    }

    public String getApplytraderid() {
        return applytraderid;
    }

    public void setApplytime(String applytime) {
        this.applytime = applytime;
    }

    public String getApplytime() {
        return applytime;
    }

    public void setApplytype(String applytype) {
        this.applytype = applytype;
    }

    public String getApplytype() {
        return applytype;
    }

    public void setApplyprice(String applyprice) {
        this.applyprice = applyprice;
    }

    public String getApplyprice() {
        return applyprice;
    }

    public void setAudittraderid(String audittraderid) {
        this.audittraderid = audittraderid;
    }

    public String getAudittraderid() {
        return audittraderid;
    }

    public void setAudittime(String audittime) {
        this.audittime = audittime;
    }

    public String getAudittime() {
        return audittime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setSubmitnum(String submitnum) {
        this.submitnum = submitnum;
    }

    public String getSubmitnum() {
        return submitnum;
    }

    public void setApplytrader(String applytrader) {
        this.applytrader = applytrader;
    }

    public String getApplytrader() {
        return applytrader;
    }

    public void setAudittrader(String audittrader) {
        this.audittrader = audittrader;
    }

    public String getAudittrader() {
        return audittrader;
    }
}
