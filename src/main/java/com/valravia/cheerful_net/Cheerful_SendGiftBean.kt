/*
 * Wraps a single sender gold amount as a Long.
 */
package com.valravia.cheerful_net

class Cheerful_SendGiftBean(val senderGold:Long)
