package com.dorvinia.cylavik.lzlogan.parser;

/**
 * Turns one kind of object into readable log text.
 */
public interface IParser<T> {
    String parseString(T data);
}
