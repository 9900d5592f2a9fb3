/*
 * hasMore always starts false whatever lastPage holds, and both flags stay mutable.
 */
package app.paging

/**
 * 分页返回体
 */
class PageData<T>(
    var lastPage: Boolean,
    data: List<T>,
) {
    var data: List<T> = data
    var hasMore: Boolean = false
}
