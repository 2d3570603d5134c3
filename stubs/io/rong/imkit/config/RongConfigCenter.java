// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imkit.config;

import android.content.Context;
import io.rong.imkit.GlideKitImageEngine;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.ImageMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.notification.DefaultInterceptor;
import io.rong.imkit.widget.adapter.ProviderManager;
import io.rong.imlib.model.Message;

public class RongConfigCenter {
    private static final FeatureConfig FEATURE = new FeatureConfig();
    private static final ConversationConfig CONVERSATION = new ConversationConfig();
    private static final ConversationListConfig CONVERSATION_LIST = new ConversationListConfig();
    private static final NotificationConfig NOTIFICATION = new NotificationConfig();

    public static FeatureConfig featureConfig() { return FEATURE; }

    public static ConversationConfig conversationConfig() { return CONVERSATION; }

    public static ConversationListConfig conversationListConfig() { return CONVERSATION_LIST; }

    public static NotificationConfig notificationConfig() { return NOTIFICATION; }

    public static class FeatureConfig {
        private GlideKitImageEngine imageEngine = new GlideKitImageEngine();

        public void setKitImageEngine(GlideKitImageEngine engine) { imageEngine = engine; }

        public GlideKitImageEngine getKitImageEngine() { return imageEngine; }
    }

    /** The message list: a message is shown by the first provider that takes its content. */
    public static class ConversationConfig {
        public final ProviderManager<UiMessage> providers = new ProviderManager<>();
        private ConversationClickListener conversationClickListener;

        ConversationConfig() {
            // Only text and image messages get a provider here, while the real kit registers many
            // more, such as voice and file. Any other content matches no provider, so getSummary
            // gives it "".
            providers.addProvider(new TextMessageItemProvider());
            providers.addProvider(new ImageMessageItemProvider());
        }

        public void addMessageProvider(BaseMessageItemProvider<?> provider) { providers.addProvider(provider); }

        public void replaceMessageProvider(Class<?> oldProvider, BaseMessageItemProvider<?> provider) { providers.replaceProvider(oldProvider, provider); }

        public ConversationClickListener getConversationClickListener() { return conversationClickListener; }

        public void setConversationClickListener(ConversationClickListener listener) { conversationClickListener = listener; }

        /** The one-line summary of message given by its provider ("" if none takes it). */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public CharSequence getSummary(Context context, Message message) {
            int index = providers.indexOf(new UiMessage(message));
            return index < 0 ? "" : ((BaseMessageItemProvider) providers.get(index)).getSummarySpannable(context, message.getContent());
        }
    }

    public static class ConversationListConfig {
        private final ProviderManager<BaseUiConversation> providerManager = new ProviderManager<>();
        private ConversationListBehaviorListener behaviorListener;

        /**
         * Only private conversations get a provider here, while the real kit also registers
         * providers for other conversation types, such as groups.
         */
        ConversationListConfig() { providerManager.addProvider(new PrivateConversationProvider()); }

        public ProviderManager<BaseUiConversation> getProviderManager() { return providerManager; }

        public ConversationListBehaviorListener getBehaviorListener() { return behaviorListener; }

        public void setBehaviorListener(ConversationListBehaviorListener listener) { behaviorListener = listener; }
    }

    /** The stand-in shows no notifications, so the interceptor is kept but never asked. */
    public static class NotificationConfig {
        private DefaultInterceptor interceptor;

        public void setInterceptor(DefaultInterceptor interceptor) { this.interceptor = interceptor; }
    }
}
