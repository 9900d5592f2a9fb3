/*
 * Turns a Java array, including nested and primitive arrays, into bracketed text for logging. It
 * reads the array's default toString, such as "[[I@" followed by a hash, to learn the number of
 * dimensions and the component type code. It then recurses through the outer dimensions and prints
 * the innermost level with Arrays.toString, or with LogFormatter.format for object elements.
 */
package com.dorvinia.cylavik.lzlogan.parser;

import com.dorvinia.cylavik.lzlogan.common.LogFormatter;

import java.util.Arrays;

public class ArrayParser implements IParser<Object> {

    /**
     * Counts the leading '[' characters of the default array toString, which equals the number of
     * dimensions: "[[I@..." gives 2 and "[Ljava.lang.String;@..." gives 1.
     */
    private int countArrayDimensions(Object data) {
        int counter = 0;
        for (int i = 0; i < data.toString().length(); i++) {
            if (data.toString().charAt(i) == '[') {
                counter++;
            } else {
                break;
            }
        }
        return counter;
    }

    /**
     * Takes the JVM type code right after the last '[', such as 'I' for int or 'L' for object
     * references. A non-array yields '\0', which falls to the default branch.
     */
    private char getArrayComponentType(Object data) {
        char symbol = '\0';
        if (data.getClass().isArray()) {
            String className = data.toString();
            symbol = className.substring(className.lastIndexOf("[") + 1, className.lastIndexOf("[") + 2).charAt(0);
        }
        return symbol;
    }

    private void appendArray(StringBuilder builder, Object result) {
        if (result == null) {
            builder.append("null");
            return;
        }
        // With two or more dimensions, every element is itself an array or null, so the cast to
        // Object[] holds and each element recurses. For int[][] {{1,2},{3}} the output is "[[1,
        // 2],[3]]": the outer commas have no space, while Arrays.toString adds one.
        if (countArrayDimensions(result) != 1) {
            builder.append("[");

            for (int i = 0; i < ((Object[]) result).length; i++) {
                appendArray(builder, ((Object[]) result)[i]);

                if (i != ((Object[]) result).length - 1) {
                    builder.append(",");
                }
            }

            builder.append("]");
        } else {
            char type = getArrayComponentType(result);
            switch (type) {
                case 'L': {
                    builder.append("[");
                    for (int i = 0; i < ((Object[]) result).length; i++) {
                        // Object elements go through LogFormatter.format with argument 1 rather
                        // than through their own toString.
                        builder.append(LogFormatter.format(((Object[]) result)[i], 1));
                        if (i != ((Object[]) result).length - 1) {
                            builder.append(",");
                        }
                    }
                    builder.append("]");
                    break;
                }
                case 'B': {
                    builder.append(Arrays.toString((byte[]) result));
                    break;
                }
                case 'S': {
                    builder.append(Arrays.toString((short[]) result));
                    break;
                }
                case 'I': {
                    builder.append(Arrays.toString((int[]) result));
                    break;
                }
                case 'J': {
                    builder.append(Arrays.toString((long[]) result));
                    break;
                }
                case 'F': {
                    builder.append(Arrays.toString((float[]) result));
                    break;
                }
                case 'D': {
                    builder.append(Arrays.toString((double[]) result));
                    break;
                }
                case 'C': {
                    builder.append(Arrays.toString((char[]) result));
                    break;
                }
                case 'Z': {
                    builder.append(Arrays.toString((boolean[]) result));
                    break;
                }
                default: {
                    builder.append(Arrays.toString((Object[]) result));
                }
            }

        }
    }

    @Override
    public String parseString(Object result) {
        final StringBuilder builder = new StringBuilder();

        appendArray(builder, result);

        return builder.toString();
    }

    public static IParser getInstance() {
        return InstanceHolder.INSTANCE;
    }


    /**
     * The holder class is initialized on the first getInstance call, so class loading creates the
     * single ArrayParser lazily.
     */
    public static class InstanceHolder {

        private static final ArrayParser INSTANCE = new ArrayParser();
    }

    private ArrayParser() {}
}
