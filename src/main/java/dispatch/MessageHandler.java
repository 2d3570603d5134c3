/*
 * Base for handlers of one OriginalData subtype; subclasses implement handle and pass their
 * results to the shared dispatcher.
 */
package dispatch;

import com.pritarix.cheerful_core.core.pojo.OriginalData;
import com.pritarix.cheerful_dispatch.MessageDispatcher;

public abstract class MessageHandler<T extends OriginalData> {

    public MessageDispatcher dispatcher;

    public MessageHandler(MessageDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public abstract void handle(T message);
}
