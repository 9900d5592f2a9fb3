/*
 * A DataHolder that adds a long value and a flag, both set by its constructor.
 */
package app.model2;

public class LongFlagHolder extends DataHolder {

    public long longValue;
    public boolean flag;

    public LongFlagHolder(long longValue, boolean flag) {
        this.longValue = longValue;
        this.flag = flag;
    }

}
