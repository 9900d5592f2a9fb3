/*
 * Stores the header fields and an optional body of a WebSocket handshake. Headers live in a
 * TreeMap ordered case-insensitively, so put, getFieldValue and hasFieldValue all ignore the case
 * of names.
 */
package net.zenvifen;

import java.util.Collections;
import java.util.Iterator;
import java.util.TreeMap;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import org.java_websocket.handshake.HandshakeBuilder;

public class HandshakeData implements HandshakeBuilder {

    private TreeMap<String, String> headers;
    private byte[] content;

    public HandshakeData() {
        // With this order, putting "Upgrade" and then reading "upgrade" finds the same entry. A
        // later put under other casing replaces the value but keeps the first key's spelling.
        headers = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
    }

    @Override
    public String getFieldValue(String name) {
        BlockTracer2.enter(39702);
        // A missing field yields "", so a caller that must tell absent from empty uses
        // hasFieldValue.
        String s = headers.get(name);
        if (s == null) {
            BlockTracer2.exit(39702);
            return "";
        }
        BlockTracer2.exit(39702);
        return s;
    }

    @Override
    public void put(String name, String value) {
        BlockTracer2.enter(39703);
        headers.put(name, value);
        BlockTracer2.exit(39703);
    }

    @Override
    public byte[] getContent() {
        return content;
    }

    @Override
    public boolean hasFieldValue(String name) {
        BlockTracer2.enter(39704);
        boolean ret = headers.containsKey(name);
        BlockTracer2.exit(39704);
        return ret;
    }

    @Override
    public Iterator<String> iterateHttpFields() {
        BlockTracer2.enter(39701);
        // Names come in case-insensitive sorted order, and the unmodifiable view makes removal
        // through the iterator throw UnsupportedOperationException.
        Iterator<String> it = Collections.unmodifiableSet(headers.keySet()).iterator();
        BlockTracer2.exit(39701);
        return it;
    }

    @Override
    public void setContent(byte[] content) {
        // The array is kept by reference and stays null until set.
        this.content = content;
    }
}
