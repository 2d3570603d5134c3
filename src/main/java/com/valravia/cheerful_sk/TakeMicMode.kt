package com.valravia.cheerful_sk

/**
 * Two mic-taking mode codes: free is 0, apply is 1.
 */
object TakeMicMode {
    const val TAKE_MIC_FREE = 0
    const val TAKE_MIC_APPLY = 1
}
