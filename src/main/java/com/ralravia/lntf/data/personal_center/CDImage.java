/*
 * Wraps the list of Opfileupload entries; Gson leaves it null when the opfileupload key is absent.
 */
package com.ralravia.lntf.data.personal_center;

import java.util.List;

public class CDImage {

    private List<Opfileupload> opfileupload;
    public void setOpfileupload(List<Opfileupload> opfileupload){
        this.opfileupload = opfileupload;
    }
    public List<Opfileupload> getOpfileupload(){
        return this.opfileupload;
    }
}
