/*
 * Uses reflection to report whether an optional RDS agent class has been initialized, and answers
 * false when the class is absent or any lookup fails.
 */
package com.zentezo.component.basetool.common

fun isRdsInited(): Boolean {
    val rdsAgentClazz = try {
        Class.forName("com.dorvinia.cylavik.rds.RDSAgent")
    } catch (e: Exception) {
        return false
    }

    val initFieldDelegate =
        try {
            rdsAgentClazz.getDeclaredField("inited")
        } catch (e: Exception) {
            null
        }


    // Two layouts are tried. One reads an inited field on the instance from Companion.getInstance;
    // the other reads an initState field on the delegate returned by a static method. A nonzero
    // int means initialized.
    if (initFieldDelegate != null) {
        try {
            initFieldDelegate.isAccessible = true
            val companionObj = rdsAgentClazz.getDeclaredField("Companion").let {
                it.get(null)
            }
            val instanceObj = companionObj.javaClass.getDeclaredMethod("getInstance").let {
                it.invoke(companionObj)
            }
            // If the inited field exists but this path throws, false is returned without trying
            // the delegate layout.
            return initFieldDelegate.get(instanceObj) as Int != 0
        } catch (e: Exception) {
            return false
        }
    } else {
        val cp = try {
            rdsAgentClazz.getDeclaredMethod("access\$getDelegate\$cp").let {
                it.invoke(null)
            }
        } catch (e: Exception) {
            return false
        }
        return try {
            val initFiled = cp.javaClass.getDeclaredField("initState")
            initFiled.isAccessible = true
            initFiled.get(cp) as Int != 0
        } catch (e: Exception) {
            false
        }
    }
}
