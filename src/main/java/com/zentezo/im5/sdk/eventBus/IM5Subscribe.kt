package com.zentezo.im5.sdk.eventBus

/**
 * Marks a one-argument method that EventBus2 calls with each posted event of its argument's type.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class IM5Subscribe(val threadType: ThreadType = ThreadType.POSTING)
