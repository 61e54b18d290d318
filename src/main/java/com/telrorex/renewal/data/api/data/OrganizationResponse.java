/*
 * Organization record nested in PlanInforResult under organization: id, plan code and display
 * name, plan details and payment method. It implements Serializable and does not extend
 * BaseResponse, so it carries no status fields of its own.
 */
package com.telrorex.renewal.data.api.data;

import com.google.gson.annotations.SerializedName;
import com.telrorex.renewal.data.entity.PlanInfo;

import java.io.Serializable;

public class OrganizationResponse implements Serializable {

    /**
     * id and plan have no annotation and bind to keys of the same name under default Gson naming.
     */
    private int id;

    private String plan;

    @SerializedName("plan_name")
    private String planName;

    @SerializedName("plan_info")
    private PlanInfo planInfo;

    @SerializedName("payment_method")
    private String paymentMethod;

    public int getId() {
        return id;
    }

    public String getPlan() {
        return plan;
    }

    public String getPlanName() {
        return planName;
    }

    public PlanInfo getPlanInfo() {
        return planInfo;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(final String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
}
