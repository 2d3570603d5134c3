// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imkit.conversation.extension;

public class RongExtensionManager {
    private static final RongExtensionManager INSTANCE = new RongExtensionManager();
    private DefaultExtensionConfig extensionConfig = new DefaultExtensionConfig();

    public static RongExtensionManager getInstance() { return INSTANCE; }

    public DefaultExtensionConfig getExtensionConfig() { return extensionConfig; }

    public void setExtensionConfig(DefaultExtensionConfig extensionConfig) { this.extensionConfig = extensionConfig; }
}
