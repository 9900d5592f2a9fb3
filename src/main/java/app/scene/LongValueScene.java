/*
 * Specializes DataHolder to Long values, passing the initial value to its constructor.
 */
package app.scene;

import app.model2.DataHolder;

public class LongValueScene extends DataHolder<Long> {

    public LongValueScene(long initValue) {
        super(initValue);
    }
}
