/*
 * Global, mutable lookup from a class to the parser that formats it, filled when the class loads
 * with a Bundle parser and a Map parser.
 */
package com.dorvinia.cylavik.lzlogan.parser;

import android.os.Bundle;

import app.logging.BundleParser;

import java.util.HashMap;
import java.util.Map;

public class ParserRegistry {

    public static Map<Class, IParser> parsers = new HashMap<Class, IParser>();

    static {
        parsers.put(Bundle.class, new BundleParser() );
        parsers.put(Map.class, new MapParser());
    }
}
