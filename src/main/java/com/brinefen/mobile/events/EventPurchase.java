/*
 * Event object that carries an integer type code; one purchase-checked code is predefined.
 */
package com.brinefen.mobile.events;

public class EventPurchase {

    public static int PURCHASE_CHECKED = 0;

    int mType = 0;

    public EventPurchase(int type) {
        mType = type;
    }
}
