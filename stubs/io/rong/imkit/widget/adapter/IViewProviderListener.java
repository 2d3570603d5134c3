// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imkit.widget.adapter;

/** Handed to the providers with each item; the stand-in's providers handle taps themselves, so it asks nothing of them. */
public interface IViewProviderListener<T> {
}
