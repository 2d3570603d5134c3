/*
 * Describes the outcome of one purchase for one item id, with a success flag, a code and a
 * message, and can be parcelled between components. code, message, success and resId are fixed at
 * construction. refresh defaults to true and can change through setRefresh. extra is a fresh
 * Bundle whenever the object comes from the non-Parcel constructors.
 */
package com.valravia.pay;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class PayResult implements Parcelable {

    private final int code;
    private final String message;
    private final boolean success;
    private final String resId;
    private boolean refresh = true;
    private Bundle extra;

    /**
     * @param success 是否成功购买
     * @param resId   商品id
     * @param message 提示信息
     */
    public PayResult(boolean success, String resId, String message) {
        // A success or failure result given without a specific code gets the code -1.
        this(success, -1, resId, message);
    }

    /**
     * @param code    错误码
     * @param resId   商品id
     * @param message 错误信息
     */
    public PayResult(int code, String resId, String message) {
        // Any result built from a code alone counts as a failure.
        this(false, code, resId, message);
    }

    public PayResult(boolean success, int code, String resId, String message) {
        this.success = success;
        this.code = code;
        this.message = message;
        this.resId = resId;
        extra = new Bundle();
    }

    /**
     * Field order must match writeToParcel; refresh is read back from the parcel rather than left
     * at its default.
     */
    public PayResult(Parcel in) {
        code = in.readInt();
        message = in.readString();
        success = in.readByte() != 0;
        resId = in.readString();
        refresh = in.readByte() != 0;
        extra = in.readBundle(this.getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(message);
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeString(resId);
        // Booleans are written as a byte, 1 for true and 0 for false.
        dest.writeByte((byte) (refresh ? 1 : 0));
        dest.writeBundle(extra);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PayResult> CREATOR = new Creator<PayResult>() {
        @Override
        public PayResult createFromParcel(Parcel in) {
            return new PayResult(in);
        }

        @Override
        public PayResult[] newArray(int size) {
            return new PayResult[size];
        }
    };

    public int getCode() {
        return code;
    }

    public Bundle getExtra() {
        return extra;
    }

    public String getMessage() {
        return message;
    }

    public String getResId() {
        return resId;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    /**
     * Leaves out resId and prints refresh under the label refreshCheerful.
     */
    @Override
    public String toString() {
        return "PayResult{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", success=" + success +
                ", refreshCheerful=" + refresh +
                ", extra=" + extra +
                '}';
    }
}
