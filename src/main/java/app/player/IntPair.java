/*
 * Holds two ints fixed at construction and read through getters, and also declares three named int
 * constants, 0 to 2.
 */
package app.player;

public class IntPair {

    public static final int VALUE_ZERO = 0;
    public static final int VALUE_ONE = 1;
    public static final int VALUE_TWO = 2;

    private int first;
    private int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public int getSecond() {
        return second;
    }


    public int getFirst() {
        return first;
    }

}
