/*
 * Extension properties store a URL iterator formatter and a URL center module in the builder's
 * properties map, and read them back from a request's properties map. Each value uses a fixed
 * string key shared by builder and request accessors. Every read uses a safe cast, so a missing
 * key or a value of another type yields null.
 */
package app.http

import com.zentezo.component.quasafen.dispatch.strategy.urldispatch.UrlCenterChain
import com.zentezo.component.quasafen.dispatch.strategy.urldispatch.center.UrlCenter
import com.zentezo.component.quasafen.transport.interfaces.protocol.http.HttpRequest
import com.zentezo.component.tekiapm.tracer.block.BlockTracer2

var HttpRequest.Builder.urlIteratorFormatter: UrlCenterChain.UrlIteratorFormatter?
    get() {
        BlockTracer2.enter(37626)
        // The as? cast returns null instead of throwing when the stored entry is absent or is not
        // a formatter.
        val result = getProperties()["url_iterator_formatter"] as? UrlCenterChain.UrlIteratorFormatter
        BlockTracer2.exit(37626)
        return result
    }
    set(value) {
        BlockTracer2.enter(37629)
        getProperties()["url_iterator_formatter"] = value
        BlockTracer2.exit(37629)
    }

var HttpRequest.Builder.urlModule: UrlCenter.Module?
    get() {
        BlockTracer2.enter(37619)
        val result = getProperties()["url_module"] as? UrlCenter.Module
        BlockTracer2.exit(37619)
        return result
    }
    set(value) {
        BlockTracer2.enter(37621)
        // Must use the same key that urlModuleFromProperties reads.
        getProperties()["url_module"] = value
        BlockTracer2.exit(37621)
    }

val HttpRequest.urlIteratorFormatterFromProperties: UrlCenterChain.UrlIteratorFormatter?
    get() {
        BlockTracer2.enter(37624)
        // Read-only, because it reads the request's map; values are written only through the
        // builder accessors above.
        val result = properties["url_iterator_formatter"] as? UrlCenterChain.UrlIteratorFormatter
        BlockTracer2.exit(37624)
        return result
    }

val HttpRequest.urlModuleFromProperties: UrlCenter.Module?
    get() {
        BlockTracer2.enter(37616)
        val result = properties["url_module"] as? UrlCenter.Module
        BlockTracer2.exit(37616)
        return result
    }
