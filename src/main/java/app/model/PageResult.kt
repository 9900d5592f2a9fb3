package app.model

/**
 * 分页数据返回体
 *
 * @property data 数据列表
 * @property lastPage 是否最后一页
 */
class PageResult<T>(val data: List<T>?, var lastPage: Boolean = false) {

    /**
     * 是否加载过
     */
    var loaded = false

}
