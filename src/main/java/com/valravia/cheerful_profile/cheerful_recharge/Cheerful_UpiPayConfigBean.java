/*
 * Plain serializable holder for one pay app choice: a display name, a page name and an icon url,
 * each with a getter and setter.
 */
package com.valravia.cheerful_profile.cheerful_recharge;

import java.io.Serializable;

public class Cheerful_UpiPayConfigBean implements Serializable{
    private String appName;
    private String pageName;
    private String url;

    public String getAppName() {
        return appName;
    }

    public String getPageName() {
        return pageName;
    }

    public String getUrl() {
        return url;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
