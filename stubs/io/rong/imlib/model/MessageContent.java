// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imlib.model;

import java.io.Serializable;

/**
 * Content of a message. Each type also has a constructor taking the bytes {@link #encode()} gives,
 * which rebuilds it (types are found by their {@link MessageTag} value, see RongIMClient.registerMessageType).
 */
public abstract class MessageContent implements Serializable {
    private UserInfo userInfo;
    private boolean destruct;
    private String extra;

    public abstract byte[] encode();

    public UserInfo getUserInfo() { return userInfo; }

    public void setUserInfo(UserInfo userInfo) { this.userInfo = userInfo; }

    public boolean isDestruct() { return destruct; }

    public void setDestruct(boolean destruct) { this.destruct = destruct; }

    public String getExtra() { return extra; }

    public void setExtra(String extra) { this.extra = extra; }
}
