/*
 * Sums the header sizes for the traffic metrics as character counts of names and values.
 */
package com.zentezo.component.tekiapm.http.urlconnection

class Utils {

    companion object{
        /**
         * Counts String lengths rather than encoded bytes and ignores separators. Null keys and
         * null value lists add 0, and any exception returns the partial sum. Example: Host:
         * [a.com] gives 4 + 5 = 9.
         */
        fun getByteCount(headerMap: Map<String, List<String>?>?): Int {
            if (headerMap.isNullOrEmpty()) return 0
            var byteCount = 0
            try {
                val it = headerMap.entries.iterator()
                while (it.hasNext()) {
                    val entry = it.next()
                    byteCount += entry.key?.length ?: 0
                    val values = entry.value ?: continue
                    for (value in values) {
                        byteCount += value.length
                    }
                }
            } catch (e: Exception) {
            }
            return byteCount
        }
    }

}
