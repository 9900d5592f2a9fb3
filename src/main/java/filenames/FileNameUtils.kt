package filenames

/** File names taken from download URLs. */
object FileNameUtils {

    /**
     * The last path segment of [url], without query or fragment: "https://h/a/abc.json?v=1"
     * gives "abc.json". A URL that ends in "/" gives "".
     */
    @JvmStatic
    fun getFileName(url: String): String =
        url.substringBefore('#').substringBefore('?').substringAfterLast('/')
}
