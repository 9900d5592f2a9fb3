/*
 * Result holder whose payload is a list of FileInfo entries.
 */
package com.zentezo.component.externalscoped

class FileInfoListResult : ResultHolder<List<FileInfo>>()
