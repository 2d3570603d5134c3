/*
 * Serializable holder for a message with its sender's uid, nickname and head image.
 */
package com.valravia.pritarix.model;

import java.io.Serializable;

public class PritaRix_3015012 implements Serializable {

    public int fromUid;
    public String nickName;
    public String headImg;
    public String message;

}
