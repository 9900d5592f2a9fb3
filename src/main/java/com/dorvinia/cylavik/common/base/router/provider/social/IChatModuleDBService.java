package com.dorvinia.cylavik.common.base.router.provider.social;

import com.dorvinia.cylavik.common.base.router.provider.IBaseDBService;
import com.dorvinia.cylavik.common.base.router.provider.social.db.IConversationStorage;

/**
 * 聊天数据库服务接口
 */
public interface IChatModuleDBService extends IBaseDBService {
    /**
     * 获取会话存储对象
     *
     * @return 会话存储接口
     */
    IConversationStorage getConversationStorage();

    /**
     * 删除聊天订单消息
     */
    void deleteChatOrderMessage();
}
