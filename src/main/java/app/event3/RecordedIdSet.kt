package app.event3

//用一个集合来做去重判断
object RecordedIdSet {
    /** The same object, for callers that reach it through instance. */
    val instance: RecordedIdSet
        get() = this

    /**
     * The set lives as long as the process. Ids leave it only through clearIds().
     */
    private val recordedIds = hashSetOf<Long>()

    //记录id
    fun recordId(id: Long) {
        if (!recordedIds.contains(id)) {
            recordedIds.add(id)
        }
    }

    //清空id记录
    fun clearIds() {
        recordedIds.clear()
    }

    //判断是否包含id记录
    fun containsId(id: Long) = recordedIds.contains(id)

}
