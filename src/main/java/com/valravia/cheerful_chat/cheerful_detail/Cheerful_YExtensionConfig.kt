/*
 * Supplies the conversation extension config by taking the default plugin module list and emptying
 * it, so the input bar gets no plugin modules whatever the conversation type.
 */
package com.valravia.cheerful_chat.cheerful_detail

import io.rong.imkit.conversation.extension.DefaultExtensionConfig
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule
import io.rong.imlib.model.Conversation

class Cheerful_YExtensionConfig : DefaultExtensionConfig() {
    override fun getPluginModules(
        conversationType: Conversation.ConversationType?,
        targetId: String?
    ): MutableList<IPluginModule> {
        val pluginModules = super.getPluginModules(conversationType, "16843740")
        pluginModules.clear()
        return pluginModules
    }
}
