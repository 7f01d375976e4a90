/*
 * Reservation result holding an integer status and a customer-service YunXin id string, with plain
 * accessors and no validation.
 */
package com.lanmeria.capp.ui.qa.model;

public class ReservationBO {

    private int status;
    private String customerServiceYunXinId;

    public String getCustomerServiceYunXinId() {
        return customerServiceYunXinId;
    }

    public void setCustomerServiceYunXinId(String customerServiceYunXinId) {
        this.customerServiceYunXinId = customerServiceYunXinId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
