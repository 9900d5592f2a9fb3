package com.dorvinia.cylavik.model.netchecker;

/**
 * The "QuasaFenServerConfig" object of the server config, as ServerConfigCache parses it with
 * Gson. No caller reads a field of it, so it holds none.
 */
public class QuasaFenServerConfigEntry {
}
