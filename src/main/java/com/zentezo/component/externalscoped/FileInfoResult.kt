/*
 * Result holder whose payload is a single FileInfo entry.
 */
package com.zentezo.component.externalscoped

class FileInfoResult : ResultHolder<FileInfo>()
