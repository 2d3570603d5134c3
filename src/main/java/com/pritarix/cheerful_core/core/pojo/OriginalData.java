/*
 * Holds the head and body bytes of one frame in mutable fields. Setters store the given arrays as
 * they are, without copying, and getters return those same arrays.
 */
package com.pritarix.cheerful_core.core.pojo;

import java.io.Serializable;

public final class OriginalData implements Serializable {

    private byte[] mHeadBytes;
    private byte[] mBodyBytes;

    public byte[] getBodyBytes() {
        return mBodyBytes;
    }

    public byte[] getHeadBytes() {
        return mHeadBytes;
    }

    public void setBodyBytes(byte[] bodyBytes) {
        this.mBodyBytes = bodyBytes;
    }

    public void setHeadBytes(byte[] headBytes) {
        this.mHeadBytes = headBytes;
    }
}
