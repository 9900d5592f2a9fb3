package com.dorvinia.cylavik.quasafen.util

import kotlinx.coroutines.CoroutineScope
import net.sytedex.NetCoroutines

/** The scope that network tasks' own coroutines (a task's timeout) run in: the network's shared scope. */
object NetContext : CoroutineScope by NetCoroutines.scope
