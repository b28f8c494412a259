/*
 * Holds an operation flag, a message and a list of Graintype entries behind plain accessors.
 * Because it is Serializable and its Graintype elements are too, the whole object can go through
 * Java serialization whenever the list implementation it holds is serializable.
 */
package com.ralravia.lntf.data.transation_center_fragment;

import java.io.Serializable;
import java.util.List;

public class BasicInformation  implements Serializable {



    public void setOpflag(boolean opflag) {
        this.opflag = opflag;
    }


    public boolean getOpflag() {
        return opflag;
    }


    public void setGraintype(List<Graintype> graintype) {
        this.graintype = graintype;
    }


    public List<Graintype> getGraintype() {
        return graintype;
    }


    public void setOpmessage(String opmessage) {
        this.opmessage = opmessage;
    }


    public String getOpmessage() {
        return opmessage;
    }

    private boolean opflag;
    private List<Graintype> graintype ;
    private String opmessage;

}
