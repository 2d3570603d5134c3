/*
 * Routes incoming socket messages to handlers by message class and drives the connect, login and
 * heartbeat sequence. The constructor registers one ReceiverMapProvider whose map ties
 * SocketConnectMessage, AuthResMessage and PluseResMessage to the three receiver fields. A
 * connection-success action sends an AuthMessage built from config. A successful auth reply stores
 * the encryption key, installs a PluseMessage and starts the pulse manager, while a failed one
 * disconnects. Each pulse reply is passed to the pulse manager. The receivers read config and
 * connection only when a message arrives, so setConfig affects the messages handled after it.
 */
package com.pritarix.cheerful_provider;

import com.pritarix.LavSocketImpl;
import com.pritarix.PluseResMessage;
import com.pritarix.SocketConfig;
import com.pritarix.SocketConnectMessage;
import com.pritarix.api.PritaRixEventListener;
import com.pritarix.cheerful_core.client.sdk.client.connection.ConnectionManager;
import com.pritarix.cheerful_message.AbsMessage;
import com.pritarix.cheerful_message.AuthMessage;
import com.pritarix.cheerful_message.AuthResMessage;
import com.pritarix.cheerful_message.PluseMessage;

import receiver.MessageReceiver;
import receiver.ProviderRemovable;
import receiver.ReceiverProviderManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class SocketMessageProvider implements ReceiverProviderManager {

    public ConnectionManager connection;
    public SocketConfig config;

    /**
     * Copy-on-write list: a reader iterating what getProviders() returns sees a snapshot, so
     * addProvider and removeProvider can run while another thread walks the list.
     */
    public List<ProviderRemovable> providers = new CopyOnWriteArrayList<>();

    public SocketMessageProvider(ConnectionManager connection, SocketConfig config) {
        this.connection = connection;
        this.config = config;
        // Field initializers, including the three receiver fields declared further down, run
        // before this body, so the map built here holds non-null receivers.
        providers.add(new ReceiverMapProvider());
    }

    /**
     * Replaces the config that every receiver reads; nothing is resent, and the new values apply
     * from the next message handled.
     */
    public void setConfig(SocketConfig config) {
        this.config = config;
    }

    public class ReceiverMapProvider implements ProviderRemovable {

        /**
         * Keys are exact classes; a HashMap lookup by Class does not match subclasses of a
         * registered message type.
         */
        public Map<Class<?>, MessageReceiver> receivers;

        public ReceiverMapProvider() {
            receivers = new HashMap<>();
            //连接
            receivers.put(SocketConnectMessage.class, connectReceiver);
            // 登录
            receivers.put(AuthResMessage.class, authResReceiver);
            //心跳res
            receivers.put(PluseResMessage.class, pluseResReceiver);
        }

        @Override
        public boolean valid() {
            return true;
        }

        @Override
        public MessageReceiver optReceiver(Class key) {
            // Returns null for any class not registered in the constructor.
            return receivers.get(key);
        }
    }

    /**
     * 链接socket 返回结果
     */
    public MessageReceiver<SocketConnectMessage> connectReceiver = new MessageReceiver<SocketConnectMessage>() {
        @Override
        public void onReceive(SocketConnectMessage message) {
            // 接收推送消息给项目
            PritaRixEventListener listener = null;
            if (config != null) {
                listener = config.getSocketEventListener();
            }

            // Actions other than the three strings below fall through with no effect.
            switch (message.getAction()) {
                case "action_connection_success":
                    // 连接成功
                    // 接收推送消息给项目
                    if (listener != null) {
                        listener.onSocketConnected();
                    }
                    //发送登录消息
                    AuthMessage authMessage = new AuthMessage(config.getAppId(), config.getUserId(), config.getToken(), config.getAppKey());
                    connection.send(authMessage);
                    break;
                case "action_connection_failed":
                    // 接收推送消息给项目
                    if (listener != null) {
                        // The second argument is always null here.
                        listener.onSocketConnectionFailed(message.getException(), null);
                    }
                    break;
                case "action_disconnection":
                    // 接收推送消息给项目
                    if (listener != null) {
                        listener.onSocketDisConnected(message.getException());
                    }
                    break;
            }
        }
    };

    /**
     * 登录 返回结果
     */
    public MessageReceiver<AuthResMessage> authResReceiver = new MessageReceiver<AuthResMessage>() {
        @Override
        public void onReceive(AuthResMessage message) {
            if (message.isAuthed()) {
                //把密钥保存至内存
                AbsMessage.setsEncryKey(message.getEncryKey());
                // The pulse message is installed before start() is called, and both happen only
                // after a successful auth reply.
                connection.getPulseManager().setPulseMessage(new PluseMessage(config.getAppId(), config.getUserId(), config.getAppKey()));
                connection.getPulseManager().start();
                // 接收推送消息给项目
                if (config != null) {
                    if (config.getSocketEventListener() != null) {
                        config.getSocketEventListener().onLoginSuccess(config.getToken());
                    }
                }
            } else {
                // Disconnects through the shared LavSocketImpl instance rather than through this
                // provider's connection field.
                LavSocketImpl.Companion.getInstance().disConnect();
                // 接收推送消息给项目
                if (config != null) {
                    if (config.getSocketEventListener() != null) {
                        // TOKEN_INVALID is reported through onTokenIncorrect and TOKEN_REPLACEED
                        // through onTokenInvalid; any other failure code reaches no listener
                        // callback.
                        if (message.getCode() == AuthResMessage.TOKEN_INVALID) {
                            config.getSocketEventListener().onTokenIncorrect();
                        } else if (message.getCode() == AuthResMessage.TOKEN_REPLACEED) {
                            config.getSocketEventListener().onTokenInvalid();
                        }
                    }
                }
            }
        }
    };
    /**
     * 心跳
     */
    public MessageReceiver<PluseResMessage> pluseResReceiver = new MessageReceiver<PluseResMessage>() {
        @Override
        public void onReceive(PluseResMessage message) {
            connection.getPulseManager().onPulseResponse();
        }
    };

    @Override
    public List<ProviderRemovable> getProviders() {
        return providers;
    }

    @Override
    public void addProvider(ProviderRemovable providerRemovable) {
        // Inserts at the front, so providers added later come before earlier ones, including the
        // built-in map provider, in the list getProviders returns.
        providers.add(0, providerRemovable);
    }

    @Override
    public void removeProvider(ProviderRemovable providerRemovable) {
        providers.remove(providerRemovable);
    }
}
