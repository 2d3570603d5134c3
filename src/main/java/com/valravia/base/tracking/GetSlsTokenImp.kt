package com.valravia.base.tracking

/**
 * Fetches fresh log-service credentials and reports them to [SlsListener].
 */
fun interface GetSlsTokenImp {
    fun getSlsToken(listener: SlsListener?)
}
