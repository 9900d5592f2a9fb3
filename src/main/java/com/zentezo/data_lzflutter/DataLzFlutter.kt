/*
 * Keeps one process-wide object whose three optional provider functions supply bytes, a header and
 * a string map to whoever reads them.
 */
package com.zentezo.data_lzflutter

import com.zentezo.quasafen.lthrift.service.IHeader

class DataLzFlutter private constructor(){
    companion object {
        // Lazily created on first access
        private var instance: DataLzFlutter? = null
            get() {
                if (field == null) {
                    field = DataLzFlutter()
                }
                return field
            }

        @Synchronized
        fun sharedInstance(): DataLzFlutter {
            // The getter above always sets the field before returning it, so this cannot throw;
            // @Synchronized stops two threads from each building an object.
            return instance!!
        }
        
    }

    var bytesProvider: (()-> ByteArray)? = null
    
    var headerProvider: (() -> IHeader?)? = null
    
    var paramsProvider: (()-> Map<String, String?>)? = null
}
