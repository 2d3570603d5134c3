/*
 * Unchecked exception for read failures, so callers need not declare it. Each constructor passes
 * its arguments unchanged to RuntimeException. HeaderParser throws it when a frame length is
 * smaller than the header.
 */
package com.pritarix.cheerful_core.core.exceptions;

public class ReadException extends RuntimeException {

    public ReadException() {
        super();
    }

    public ReadException(String detailMessage) {
        super(detailMessage);
    }

    public ReadException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public ReadException(Throwable throwable) {
        super(throwable);
    }

    public ReadException(String detailMessage, Throwable throwable, boolean enableSuppression, boolean writableStackTrace) {
        super(detailMessage, throwable, enableSuppression, writableStackTrace);
    }

}
