/*
 * Carries the details of one purchase request, such as amount, currency, channel and user, and can
 * cross component boundaries as a Parcelable. Instances are usually made through Builder, which
 * requires the client key and item id up front and fills the rest from optional setters. The
 * Parcel constructor and writeToParcel move the same fields in the same order. There are no
 * setters, so after construction only the contents of the extra Bundle can change, because
 * getExtra returns the stored Bundle itself.
 */
package com.valravia.pay;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class PayParam implements Parcelable {

    /**
     * app key
     */
    private String clientKey;
    private final String resId;

    private String title;
    private String description;
    /**
     * amount is a plain int with no unit conversion here; Builder leaves it at 0 unless setAmount
     * is called.
     */
    private int amount;
    private String type;
    private String channel;
    private String userId;
    private String currency;
    private String country;
    private boolean refresh;
    private Bundle extra;

    public PayParam(String clientKey, String resId, String title, String description, int amount, String type,
                       String channel, String userId, String currency, String country, boolean refresh) {
        this.clientKey = clientKey;
        this.resId = resId;
        this.title = title;
        this.description = description;
        this.amount = amount;
        this.type = type;
        this.channel = channel;
        this.userId = userId;
        this.currency = currency;
        this.country = country;
        this.refresh = refresh;
        // Every object made by this constructor starts with an empty Bundle, so getExtra does not
        // return null for it.
        extra = new Bundle();
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one side without the
     * other shifts every later value.
     */
    public PayParam(Parcel in) {
        clientKey = in.readString();
        resId = in.readString();
        title = in.readString();
        description = in.readString();
        amount = in.readInt();
        type = in.readString();
        channel = in.readString();
        userId = in.readString();
        currency = in.readString();
        country = in.readString();
        // refresh travels as a byte, 1 for true and 0 otherwise, and any non-zero byte reads back
        // as true.
        refresh = in.readByte() != 0;
        // The class loader of PayParam is passed so the Bundle can rebuild custom Parcelable
        // values stored in extra.
        extra = in.readBundle(this.getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(clientKey);
        dest.writeString(resId);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeInt(amount);
        dest.writeString(type);
        dest.writeString(channel);
        dest.writeString(userId);
        dest.writeString(currency);
        dest.writeString(country);
        dest.writeByte((byte) (refresh ? 1 : 0));
        dest.writeBundle(extra);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PayParam> CREATOR = new Creator<PayParam>() {
        @Override
        public PayParam createFromParcel(Parcel in) {
            return new PayParam(in);
        }

        @Override
        public PayParam[] newArray(int size) {
            return new PayParam[size];
        }
    };

    public int getAmount() {
        return amount;
    }

    public String getChannel() {
        return channel;
    }

    public String getClientKey() {
        return clientKey;
    }

    public String getCountry() {
        return country;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public Bundle getExtra() {
        return extra;
    }

    public String getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public static class Builder {
        private String clientKey;
        private String resId;
        private String title;
        private String description;
        private int amount;
        private String type;
        private String channel;
        private String userId;
        private String currency;
        private String country;
        /**
         * refresh defaults to true when setRefresh is never called; string fields that are not set
         * stay null, and amount stays 0.
         */
        private boolean refresh = true;

        /**
         * build can be called more than once, and each call makes a new PayParam from the current
         * values.
         */
        public PayParam build() {
            return new PayParam(clientKey, resId, title, description, amount, type, channel, userId, currency, country, refresh);
        }

        /**
         * appKey is stored as clientKey; this key and resId are the only values a caller must
         * give.
         */
        public Builder(String appKey, String resId) {
            this.clientKey = appKey;
            this.resId = resId;
        }

        public Builder setAmount(int amount) {
            this.amount = amount;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Builder setCurrency(String currency) {
            this.currency = currency;
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setRefresh(boolean refresh) {
            this.refresh = refresh;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }
    }
}
