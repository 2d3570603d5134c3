package com.valravia.cheerful_activity

/**
 * The pager adapter of the tabbed screens (fragment manager, fragments, optional titles); one
 * class with cheerful_home's Cheerful_BaseFragmentAdapter.
 */
typealias Cheerful_MainBaseFragmentAdapter = com.valravia.cheerful_home.Cheerful_BaseFragmentAdapter
