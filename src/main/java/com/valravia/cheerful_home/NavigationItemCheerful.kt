package com.valravia.cheerful_home

import androidx.annotation.DrawableRes

/** 导航 Item */
data class NavigationItemCheerful(
    val title: String,
    @DrawableRes val checkedIcon: Int,
    @DrawableRes val icon: Int
)
