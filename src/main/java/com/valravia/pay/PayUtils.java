/*
 * Empty final class with no fields or methods.
 */
package com.valravia.pay;

public final class PayUtils
{
}
