/*
 * Plain mutable holder for one group's fields, with no logic of its own.
 */
package com.dorvinia.cylavik.common.base.models.db;

/**
 * 分组信息
 */
public class GroupInfo {
    public long id;
    public String title;
    public int groupStamp;
    public int listStamp;
    public int type;
    public int index;
    public boolean isLastPage;
    public int totalCount;
    public long updateTime;

    public boolean hasData;

    @Override
    public String toString() {
        // The text omits updateTime and hasData.
        return "Group [id=" + this.id + ", title=" + this.title + ", groupStamp=" + this.groupStamp + ", listStamp=" + listStamp + ", type=" + this.type + ", index=" + this.index + ", isLastPage=" + this.isLastPage + ", totalCount=" + this.totalCount + "]";
    }
}
