/*
 * Marker for sendables used as pulses; it adds nothing to ISendable.
 */
package com.pritarix.cheerful_core.core.iocore.interfaces;

public interface IPulseSendable extends ISendable {

}
