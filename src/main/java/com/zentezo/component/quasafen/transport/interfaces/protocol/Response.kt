package com.zentezo.component.quasafen.transport.interfaces.protocol

/**
 * A response of any protocol.
 */
interface Response
