package com.zentezo.component.quasafen.upload.transport

class TransportFactory {
    companion object {
        /**
         * Always returns the QuasaFenHttpTransport singleton, so every caller shares one
         * pending-request map.
         */
        @JvmStatic
        fun defaultInstance(): ITransport {
            return QuasaFenHttpTransport
        }
    }
}
