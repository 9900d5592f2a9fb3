/*
 * An empty success lambda that can serve as a do-nothing default.
 */
package com.zentezo.component.elsavio.google.billing

internal val DefaultSuccessBlock: () -> Unit = {}
