/*
 * Exposes the chat module's database parts through IChatModuleDBService. It registers the
 * conversation, live chat and chat order table definitions into a caller's map, deletes chat order
 * rows and hands out the shared conversation storage singleton. Each method wraps its work in a
 * BlockTracer2 enter and exit with one id.
 */
package com.dorvinia.cylavik.chat.common.router;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.chat.message.models.db.ChatOrderDao;
import com.dorvinia.cylavik.chat.message.models.db.ConversationStorage;
import com.dorvinia.cylavik.chat.message.models.db.LiveChatDao;
import com.dorvinia.cylavik.common.base.router.provider.social.IChatModuleDBService;
import com.dorvinia.cylavik.common.base.router.provider.social.db.IConversationStorage;
import com.dorvinia.cylavik.sdk.platformtools.db.BuildTable;

import java.util.HashMap;

public class ChatModuleDBServiceImpl implements IChatModuleDBService {
    /**
     * Clears chat order data through the ChatOrderDao singleton, with no filter argument.
     */
    @Override
    public void deleteChatOrderMessage() {
        BlockTracer2.enter(81638);
        ChatOrderDao.getInstance().delete();
        BlockTracer2.exit(81638);
    }

    /**
     * Each table object is keyed by its own getName(), so an entry already in the caller's map
     * under the same name is replaced. Insertion order is conversation, then live chat, then chat
     * order.
     */
    @Override
    public void initBuildTable(HashMap<String, BuildTable> map) {
        BlockTracer2.enter(81639);
        ConversationStorage.ConversationTable conversationTable = new ConversationStorage.ConversationTable();
        map.put(conversationTable.getName(), conversationTable);
        LiveChatDao.LiveChatTableBuilder liveChatTableBuilder = new LiveChatDao.LiveChatTableBuilder();
        map.put(liveChatTableBuilder.getName(), liveChatTableBuilder);
        ChatOrderDao.ChatOrderTable chatOrderTable = new ChatOrderDao.ChatOrderTable();
        map.put(chatOrderTable.getName(), chatOrderTable);
        BlockTracer2.exit(81639);
    }

    @Override
    public IConversationStorage getConversationStorage() {
        BlockTracer2.enter(81637);
        ConversationStorage conversationStorage = ConversationStorage.getInstance();
        BlockTracer2.exit(81637);
        return conversationStorage;
    }
}
