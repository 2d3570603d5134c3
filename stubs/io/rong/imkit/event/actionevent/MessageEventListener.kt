// Stands in for the RongCloud IM SDK (io.rong.*) and is not it: a small in-memory replacement written from the app's calls.
package io.rong.imkit.event.actionevent

/** Message events of the kit; nothing in the stand-in raises them (no listener is ever registered). */
interface MessageEventListener {
    fun onSendMessage(event: SendEvent?)
    fun onSendMediaMessage(event: SendMediaEvent?)
    fun onInsertMessage(event: InsertEvent?)
    fun onDownloadMessage(event: DownloadEvent?)
    fun onRecallEvent(event: RecallEvent?)
    fun onClearMessages(event: ClearEvent?)
    fun onDeleteMessage(event: DeleteEvent?)
    fun onRefreshEvent(event: RefreshEvent?)
}

class SendEvent
class SendMediaEvent
class InsertEvent
class DownloadEvent
class RecallEvent
class ClearEvent
class DeleteEvent
class RefreshEvent
