/*
 * Builds the chat extension's plugin list. It takes the default modules for the conversation type
 * and target and appends the red-packet plugin, so every conversation gets that entry.
 */
package com.symeza.www.im.provider;

import com.symeza.www.im.plugin.RedPackagePlugin;

import io.rong.imkit.conversation.extension.DefaultExtensionConfig;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;
import java.util.ListIterator;

public class RedPackageExtensionConfig extends DefaultExtensionConfig {

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType, String targetId) {
        List<IPluginModule> pluginModuleList = super.getPluginModules(conversationType, targetId);

        ListIterator<IPluginModule> aListIterator = pluginModuleList.listIterator();


        // Appending puts the red-packet entry after all default plugins in the panel.
        pluginModuleList.add(new RedPackagePlugin());
        return pluginModuleList;
    }
}
