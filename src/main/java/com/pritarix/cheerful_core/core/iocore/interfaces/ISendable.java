/*
 * Anything serializable that can produce the bytes to send.
 */
package com.pritarix.cheerful_core.core.iocore.interfaces;

import java.io.Serializable;

/**
 * 发送者接口
 */
public interface ISendable extends Serializable {

    byte[] parse();

}
