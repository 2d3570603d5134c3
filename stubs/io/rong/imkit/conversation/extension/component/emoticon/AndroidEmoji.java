// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imkit.conversation.extension.component.emoticon;

public class AndroidEmoji {
    /** Emoji are left as the text's own characters. */
    public static CharSequence ensure(String input) { return input; }
}
