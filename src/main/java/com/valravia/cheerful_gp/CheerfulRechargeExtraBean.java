/*
 * Serializable recharge extras: a public upi string and subUpGrade int, plus a thirdPayUrl string
 * reached through a getter and setter.
 */
package com.valravia.cheerful_gp;

import java.io.Serializable;

public class CheerfulRechargeExtraBean implements Serializable {
    public String upi;
    private String thirdPayUrl;
    public int subUpGrade;

    public String getThirdPayUrl() {
        return thirdPayUrl;
    }

    public void setThirdPayUrl(String thirdPayUrl) {
        this.thirdPayUrl = thirdPayUrl;
    }
}
