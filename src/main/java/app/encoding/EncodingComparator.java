package app.encoding;

import java.util.Comparator;

import org.apache.commons.codec.EncoderException;
import org.apache.commons.codec.StringEncoder;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;

/**
 * <p>EncodingComparator class.</p>
 * <p>
 * 按编码后的结果对两个对象进行排序。
 */
public class EncodingComparator implements Comparator {

    /**
     * 编码解码类。
     */
    private final StringEncoder encoder;

    /**
     * Creates a comparator without an encoder.
     */
    @Deprecated
    public EncodingComparator() {
        this.encoder = null;
    }

    /**
     * <p>Constructor for EncodingComparator.</p>
     *
     * @param encoder the encoder applied to both arguments before comparing
     */
    public EncodingComparator(final StringEncoder encoder) {
        super();
        this.encoder = encoder;
    }

    /**
     * Compares its two arguments for order.  Returns a negative integer,
     * zero, or a positive integer as the first argument is less than, equal
     * to, or greater than the second.<p>
     *
     * @param o1 the first object to be compared.
     * @param o2 the second object to be compared.
     * @return a negative integer, zero, or a positive integer as the
     * first argument is less than, equal to, or greater than the
     * second; zero if encoding fails.
     * @throws ClassCastException   if the encoded values cannot be compared.
     */
    @Override
    @SuppressWarnings("unchecked")
    public int compare(final Object o1, final Object o2) {
        BlockTracer2.begin(46836);
        int rst = 0;
        try {
            // Both encoded values are cast to Comparable, so the encoder must return values that
            // compare with each other; otherwise compareTo throws ClassCastException.
            Comparable<Object> first = (Comparable<Object>) this.encoder.encode(o1);
            Comparable<Object> second = (Comparable<Object>) this.encoder.encode(o2);
            rst = first.compareTo(second);
        } catch (EncoderException ee) {
            rst = 0;
        }
        // Reached only on normal exit or after an EncoderException; a ClassCastException leaves
        // the method before this end call.
        BlockTracer2.end(46836);
        return rst;
    }

}
