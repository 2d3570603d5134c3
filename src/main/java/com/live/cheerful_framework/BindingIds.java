/*
 * allId is 0, the id that DataBinderMapperImpl's BR lookup maps to "_all".
 */
package com.live.cheerful_framework;

public class BindingIds {
    //全局id
    public static final int allId = 0;

}
