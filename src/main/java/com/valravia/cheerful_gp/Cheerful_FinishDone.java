/*
 * Callback interface that receives a single message string when some work finishes.
 */
package com.valravia.cheerful_gp;

public interface Cheerful_FinishDone {
    void finishDone(String message);
}
