package com.dorvinia.cylavik.rds.protocal

/**
 * A piece of data sent to the RDS server: its type and its serialized form.
 */
abstract class RDSData {
    abstract fun type(): Int

    abstract fun serialize(): String?
}
