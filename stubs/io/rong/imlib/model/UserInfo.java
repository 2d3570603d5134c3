// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imlib.model;

import android.net.Uri;
import java.io.Serializable;

public class UserInfo implements Serializable {
    private final String userId;
    private final String name;
    private final String portrait;

    public UserInfo(String userId, String name, Uri portraitUri) {
        this.userId = userId;
        this.name = name;
        this.portrait = portraitUri == null ? null : portraitUri.toString();
    }

    public String getUserId() { return userId; }

    public String getName() { return name; }

    public Uri getPortraitUri() { return portrait == null ? null : Uri.parse(portrait); }
}
