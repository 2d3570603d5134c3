// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imkit.conversation.extension.component.plugin;

/** An entry of the input bar's plugin panel; the stand-in has no panel, so it asks nothing of one. */
public interface IPluginModule {
}
