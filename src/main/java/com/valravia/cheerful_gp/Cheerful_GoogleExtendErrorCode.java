/*
 * Two negative int constants declared inside an annotation type, so they are implicitly public
 * static final.
 */
package com.valravia.cheerful_gp;

public @interface Cheerful_GoogleExtendErrorCode {
    int ERROR_GOODS_ID_PROVIDER = -100;
    int ERROR_CONNECTING = -101;
}
