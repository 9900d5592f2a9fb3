/*
 * One top-level Path instance; all code that uses sharedPath changes the same object.
 */
package app.svga

import android.graphics.Path

val sharedPath = Path()
