package com.valravia.base

/**
 * A failed backend reply turned into an exception, so it takes the error path of the caller.
 * [code] is the server's code and the message is the server's message.
 */
class Cheerful_ApiException(val code: Int, val msg: String?) : Exception(msg) {

    /** Wraps a failed reply. */
    constructor(api: IApi<*>) : this(api.code, api.message)
}
