/*
 * Mutable box for one value; with sets the value and returns this, cast to whatever DataHolder
 * subtype the caller expects.
 */
package app.model2;

public class DataHolder<T> {

    public T data;

    public DataHolder() {
    }

    public DataHolder(T val) {
        this.data = val;
    }

    public <R extends DataHolder> R with(T val) {
        this.data = val;
        return (R) this;
    }
}
