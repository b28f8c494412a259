/*
 * Holds a list of SignBank entries; the setter keeps the caller's list reference, not a copy.
 */
package com.ralravia.lntf.data.mysign;

import java.util.List;

public class SignBankList {

    private List<SignBank> banklist;


    public void setBanklist(List<SignBank> banklist) {
        this.banklist = banklist;
    }

    public List<SignBank> getBanklist() {
        return banklist;
    }
}
