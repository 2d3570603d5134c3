// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imkit.widget.refresh.constant;

public enum RefreshState { None, RefreshFinish }
