package com.dorvinia.cylavik.db;

/**
 * 持久存储版本管理。
 */
public interface StorageVersionConstant {

    /**
     * 老的Greendao数据库清理版本
     * */
    int GREENDAO_CLEAR_VERSION = 97;

    /**
     * 用户的每日，每周，每个月各平台的排行榜。
     */
    int RANK_LIST_VERSION = 58;
}
