/*
 * Combines the Transform loading contract with lifecycle callbacks in one abstract base, adding no
 * members of its own.
 */
package com.zalnera.callelin.transform

import com.zalnera.callelin.common.life.ILifecycleListener

abstract class BaseLifecycleTransformer : Transform, ILifecycleListener {


}
