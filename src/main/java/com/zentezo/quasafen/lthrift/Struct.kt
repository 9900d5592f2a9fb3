package com.zentezo.quasafen.lthrift

/**
 * Marks the beans, requests and responses that go over the wire: the protocol (Gson) writes and
 * reads them field by field.
 */
interface Struct
