/*
 * Builds a new SupporterAdapter bound to the cheer_user_supporter_item row layout on each call.
 */
package com.valravia.cheerful_user.cheerful_detail

import com.valravia.live.R

val SupporterAdapterFactory: () -> SupporterAdapter = {
    SupporterAdapter(R.layout.cheer_user_supporter_item)
}
