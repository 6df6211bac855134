/*
 * Describes one order entry by an int order id, an int image id, a name and an isOrder flag. All
 * four are passed to the only constructor and can be changed afterwards by setters.
 */
package com.example.hmm.iaskmev2.bean_askme;

public class OrderManager {

    private int orderId;
    /**
     * imgId is a plain int with no range check; any value passed in is stored as is.
     */
    private int imgId;
    private String orderName;
    private boolean isOrder;


    public OrderManager(int orderId, int imgId, String orderName, boolean isOrder) {
        this.orderId = orderId;
        this.imgId = imgId;
        this.orderName = orderName;
        this.isOrder = isOrder;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    /**
     * isOrder and setOrder follow bean naming for a boolean property called order.
     */
    public boolean isOrder() {
        return isOrder;
    }

    public void setOrder(boolean order) {
        isOrder = order;
    }
}
