// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imlib.model;

/** Delivery details of a received message; the in-memory stand-in has none to give. */
public class ReceivedProfile {
}
