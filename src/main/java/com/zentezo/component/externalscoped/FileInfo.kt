package com.zentezo.component.externalscoped

/**
 * A file that a scoped-storage query finds. No caller reads a member of it.
 */
open class FileInfo
