/*
 * Mutable holder for one enabled switch, which starts off.
 */
package com.dorvinia.cylavik.quasafen.network

class ConnectionFlag {
    var enabled = false
}
