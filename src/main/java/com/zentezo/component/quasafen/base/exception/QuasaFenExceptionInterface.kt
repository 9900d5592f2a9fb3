package com.zentezo.component.quasafen.base.exception

/**
 * Marks the SDK's own failures; RealCall reports only these to a task's listener.
 */
interface QuasaFenExceptionInterface
