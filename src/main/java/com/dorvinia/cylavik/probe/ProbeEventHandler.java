/*
 * Receives the string rds and result events raised by the probe.
 */
package com.dorvinia.cylavik.probe;

public interface ProbeEventHandler {

    void onRds(String rds);
    void onResult(String result);
}
