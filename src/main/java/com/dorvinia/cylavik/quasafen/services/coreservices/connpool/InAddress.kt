package com.dorvinia.cylavik.quasafen.services.coreservices.connpool

/**
 * An address of the connection pool that a network [com.dorvinia.cylavik.quasafen.network.Context]
 * is told about. No caller reads a member of it.
 */
interface InAddress
