/*
 * Factory method create returns a new DefaultHolder on each call; the class holds no state.
 */
package app.factory;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

@Deprecated
public class DefaultHolder {

    public static DefaultHolder create() {
        BlockTracer2.enter(57627);
        DefaultHolder defaultHolder = new DefaultHolder();
        BlockTracer2.exit(57627);
        return defaultHolder;
    }

}
