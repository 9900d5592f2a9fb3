/*
 * Client-side handshake data that adds a resource descriptor, starting as "*", to the header and
 * content storage inherited from HandshakeData.
 */
package net.zenvifen;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

import org.java_websocket.handshake.ClientHandshakeBuilder;

public class ClientHandshake extends HandshakeData implements ClientHandshakeBuilder {

    private String resourceDescriptor = "*";

    @Override
    public void setResourceDescriptor(String resourcedescriptor) {
        BlockTracer2.enter(39716);
        // Null is rejected and the previous descriptor is kept; the trace is closed before the
        // throw so enter and exit stay paired.
        if (resourcedescriptor == null) {
            IllegalArgumentException e = new IllegalArgumentException("http resource descriptor must not be null");
            BlockTracer2.exit(39716);
            throw e;

        }
        this.resourceDescriptor = resourcedescriptor;
        BlockTracer2.exit(39716);
    }

    @Override
    public String getResourceDescriptor() {
        return resourceDescriptor;
    }
}
