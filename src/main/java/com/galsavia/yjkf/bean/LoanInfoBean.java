/*
 * Holds four loan figures as strings, each with a getter and a setter, and can be passed through
 * Java serialization.
 */
package com.galsavia.yjkf.bean;

import java.io.Serializable;

/**
 * Unlike most beans here it is mutable. The setters store values exactly as given, with no parsing
 * or validation, so null or non-numeric text passes straight through.
 */
public class LoanInfoBean implements Serializable {

    private String forTheMonth;
    private String totalInterest;
    private String totalMoney;
    private String reduceMoney;

    public String getForTheMonth() {
        return forTheMonth;
    }

    public void setForTheMonth(String forTheMonth) {
        this.forTheMonth = forTheMonth;
    }

    public String getTotalInterest() {
        return totalInterest;
    }

    public void setTotalInterest(String totalInterest) {
        this.totalInterest = totalInterest;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getReduceMoney() {
        return reduceMoney;
    }

    public void setReduceMoney(String reduceMoney) {
        this.reduceMoney = reduceMoney;
    }
}
