/*
 * Serializable holder for a gift entry; its quantities are doubles, and nothing is validated or
 * defaulted.
 */
package com.daltedor.painting.appdata.entity;

import java.io.Serializable;

public class GiftInfo implements Serializable {
    public String giftId;
    public String giftName;
    public double quantity;
    public String giftDesc;
    public int serviceid;
    public double quantityType;

}
