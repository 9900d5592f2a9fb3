package com.dorvinia.cylavik.quasafen.network

/**
 * The process-wide network state that [NetworkRegistry] holds. No caller reads a member of it.
 */
interface NetWorkState
