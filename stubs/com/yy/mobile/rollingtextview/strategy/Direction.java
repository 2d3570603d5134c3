// Stands in for RollingTextView (com.yy.mobile.rollingtextview); not the library: a small replacement with only what the app calls.
package com.yy.mobile.rollingtextview.strategy;

/** Which way the digits roll. */
public enum Direction { SCROLL_DOWN }
