/*
 * Five String fields describing one administrator, each with a getter and setter and no validation
 * or formatting.
 */
package com.ralravia.lntf.data.authorized_administrator;

/**
 * 授权管理员信息
 */
public class Entity {
    private String username;
    /**
     * None of mobile, cardnumber or email is masked or checked here, so each getter returns
     * exactly the text that was set.
     */
    private String mobile;
    private String cardnumber;
    private String email;
    private String address;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCardnumber() {
        return cardnumber;
    }

    public void setCardnumber(String cardnumber) {
        this.cardnumber = cardnumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
