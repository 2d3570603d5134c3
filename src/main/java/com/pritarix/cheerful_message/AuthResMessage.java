/*
 * Result of an authentication attempt: a status code, an encryption key and an error message. Only
 * code 0 counts as authed. The named constants list the failure codes.
 */
package com.pritarix.cheerful_message;

import java.io.Serializable;

public class AuthResMessage implements Serializable {

    /**
     * 参数错误
     */
    public static final int PARAM_ERROR = 1;

    /**
     * token 无效
     */
    public static final int TOKEN_INVALID = 2;


    /**
     * Further failure codes. Any nonzero code makes isAuthed return false.
     */
    public static final int CRC_ERROR = 3;

    public static final int TEAKEY_ERROR = 4;

    public static final int TOKEN_REPLACEED = 5;
    int code;

    String encryptKey;
    String errMsg;

    public int getCode() {
        return code;
    }

    public String getEncryKey() {
        return encryptKey;
    }

    public String getErrMsg() {
        return errMsg;
    }

    /**
     * @return 是否完成验证
     */
    public boolean isAuthed() {

        // The field defaults to 0, so an instance whose code was never set reports authed.
        return code == 0;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }


}
