// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;
import io.rong.imkit.MessageInterceptor;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.MessageTag;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Not part of the SDK: the in-memory state behind the stand-in (messages, conversations, blacklist,
 * message types, listeners). {@link #deliverIncoming} is the entry a run or a test calls to make a
 * message arrive.
 */
public final class ImStore {
    /** The connected user (the token connect accepted), null while disconnected. */
    public static volatile String userId;
    /** Set by IMCenter.setMessageInterceptor. */
    public static volatile MessageInterceptor interceptor;
    /** Run on the main thread after each change: the kit's lists and unread observers. */
    public static final List<Runnable> changeListeners = new CopyOnWriteArrayList<>();
    static final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private static final List<Message> messages = new ArrayList<>();
    private static final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private static final Set<String> blacklist = new HashSet<>();
    private static final Map<String, Class<? extends MessageContent>> types = new HashMap<>();
    private static final Handler main = new Handler(Looper.getMainLooper());
    private static int lastId;

    static {
        for (Class<? extends MessageContent> type : Arrays.asList(TextMessage.class, ImageMessage.class, VoiceMessage.class, HQVoiceMessage.class)) {
            register(type);
        }
    }

    private ImStore() {
    }

    /**
     * Makes a private message from senderUserId arrive: its content is rebuilt from data (what its
     * encode() gives) by the type registered under objectName, and carries the sender's user info if
     * known. Unless the sender is blacklisted or the interceptor takes it, it is stored as unread and
     * handed to the receive listeners, on the main thread.
     */
    public static void deliverIncoming(String senderUserId, String objectName, byte[] data) {
        Class<? extends MessageContent> type;
        synchronized (ImStore.class) {
            type = types.get(objectName);
        }
        if (type == null) throw new IllegalArgumentException("no message type registered as " + objectName);
        MessageContent content;
        try {
            content = type.getConstructor(byte[].class).newInstance(data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        Message message = Message.obtain(senderUserId, Conversation.ConversationType.PRIVATE, content);
        message.setSenderUserId(senderUserId);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setSentStatus(Message.SentStatus.RECEIVED);
        message.setSentTime(System.currentTimeMillis());
        onMain(() -> {
            synchronized (ImStore.class) {
                if (blacklist.contains(senderUserId)) return;
            }
            // the sender's client would attach its user info (RongUserInfoManager.setMessageAttachedUserInfo)
            if (content.getUserInfo() == null) content.setUserInfo(RongUserInfoManager.getInstance().getUserInfo(senderUserId));
            MessageInterceptor i = interceptor;
            if (i != null && i.interceptReceivedMessage(message, 0, false, false)) return;
            add(message);
            for (OnReceiveMessageWrapperListener listener : receiveListeners) listener.onReceivedMessage(message, new ReceivedProfile());
        });
    }

    public static synchronized void register(Class<? extends MessageContent> type) {
        types.put(objectName(type), type);
    }

    public static String objectName(Class<?> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        return tag != null ? tag.value() : type.getName();
    }

    /** Stores message under a new id (sentTime now if unset) and makes or updates its conversation. */
    public static synchronized Message add(Message message) {
        message.setMessageId(++lastId);
        if (message.getSentTime() == 0) message.setSentTime(System.currentTimeMillis());
        messages.add(message);
        conversation(message.getConversationType(), message.getTargetId(), true).setSenderUserId(message.getSenderUserId());
        changed();
        return message;
    }

    /** Messages of a conversation, oldest first. */
    public static synchronized List<Message> messages(Conversation.ConversationType type, String targetId) {
        List<Message> list = new ArrayList<>();
        for (Message m : messages) if (m.getConversationType() == type && equal(m.getTargetId(), targetId)) list.add(m);
        list.sort(Comparator.comparingLong(Message::getSentTime));
        return list;
    }

    public static Message latest(Conversation conversation) {
        List<Message> list = messages(conversation.getConversationType(), conversation.getTargetId());
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /**
     * Up to count messages of a conversation (only those of sender, if given) sent before time,
     * newest first, or after it, oldest first; time 0 = from the newest / oldest.
     */
    public static List<Message> history(Conversation.ConversationType type, String targetId, String sender, long time, int count, boolean before) {
        List<Message> list = new ArrayList<>();
        for (Message m : messages(type, targetId)) {
            if ((sender == null || sender.equals(m.getSenderUserId())) && (time <= 0 || (before ? m.getSentTime() < time : m.getSentTime() > time))) list.add(m);
        }
        if (before) Collections.reverse(list);
        return new ArrayList<>(list.subList(0, Math.min(count, list.size())));
    }

    public static synchronized Conversation conversation(Conversation.ConversationType type, String targetId, boolean create) {
        String key = type + ":" + targetId;
        Conversation c = conversations.get(key);
        if (c == null && create) conversations.put(key, c = new Conversation(type, targetId));
        return c;
    }

    /** All conversations, pinned first, then by latest message, newest first. */
    public static synchronized List<Conversation> conversations() {
        List<Conversation> list = new ArrayList<>(conversations.values());
        Map<Conversation, Long> time = new HashMap<>();
        for (Conversation c : list) {
            Message m = latest(c);
            time.put(c, m == null ? 0L : m.getSentTime());
        }
        list.sort(Comparator.comparing((Conversation c) -> !c.isTop()).thenComparing(c -> -time.get(c)));
        return list;
    }

    /** Unread received messages in existing conversations of types (null = all) and targetId (null = all). */
    public static synchronized int unread(Conversation.ConversationType[] types, String targetId) {
        int count = 0;
        for (Message m : messages) {
            if (m.getMessageDirection() == Message.MessageDirection.RECEIVE && !m.getReceivedStatus().isRead()
                    && conversations.containsKey(m.getConversationType() + ":" + m.getTargetId())
                    && (types == null || Arrays.asList(types).contains(m.getConversationType()))
                    && (targetId == null || targetId.equals(m.getTargetId()))) count++;
        }
        return count;
    }

    public static synchronized void markRead(Conversation.ConversationType type, String targetId) {
        for (Message m : messages(type, targetId)) m.getReceivedStatus().setRead();
        changed();
    }

    /** Drops the conversation from the list; its messages stay. */
    public static synchronized boolean removeConversation(Conversation.ConversationType type, String targetId) {
        if (conversations.remove(type + ":" + targetId) == null) return false;
        changed();
        return true;
    }

    public static synchronized void delete(int[] messageIds) {
        messages.removeIf(m -> Arrays.stream(messageIds).anyMatch(id -> id == m.getMessageId()));
        changed();
    }

    /** Deletes the conversation's messages sent at or before time. */
    public static synchronized void clean(Conversation.ConversationType type, String targetId, long time) {
        messages.removeIf(m -> m.getConversationType() == type && equal(m.getTargetId(), targetId) && m.getSentTime() <= time);
        changed();
    }

    public static synchronized boolean setTop(Conversation.ConversationType type, String targetId, boolean top, boolean create) {
        Conversation c = conversation(type, targetId, create);
        if (c == null) return false;
        c.setTop(top);
        changed();
        return true;
    }

    public static synchronized void blacklist(String userId, boolean add) {
        if (add) blacklist.add(userId);
        else blacklist.remove(userId);
    }

    /** Runs the change listeners, later, on the main thread. */
    public static void changed() {
        main.post(() -> {
            for (Runnable r : changeListeners) r.run();
        });
    }

    static void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else main.post(r);
    }

    private static boolean equal(String a, String b) { return a == null ? b == null : a.equals(b); }
}
