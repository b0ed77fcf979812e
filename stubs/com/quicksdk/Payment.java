/*
 * Stand-in for the channel SDK (com.quicksdk), a sign-in and billing service that no registry
 * serves. Only the members this project calls, plus the knobs a test or run uses to play the player.
 */
package com.quicksdk;

import android.app.Activity;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

/**
 * Billing. It answers unpaid unless a test's own call sets it paid.
 */
public class Payment {
    private static final Payment instance = new Payment();
    private boolean paid;
    private int orderCount;
    private OrderInfo order;
    private GameRoleInfo roleInfo;

    public static Payment getInstance() {
        return instance;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void pay(Activity activity, OrderInfo order, GameRoleInfo roleInfo) {
        this.order = order;
        this.roleInfo = roleInfo;
        if (paid) {
            QuickSDK.getInstance().payNotifier.onSuccess(String.valueOf(++orderCount), order.getCpOrderID(), order.getExtrasParams());
        } else {
            QuickSDK.getInstance().payNotifier.onFailed(order.getCpOrderID(), "unpaid", "");
        }
    }

    /**
     * The order and role info of the last pay call.
     */
    public OrderInfo getOrder() {
        return order;
    }

    public GameRoleInfo getRoleInfo() {
        return roleInfo;
    }
}
