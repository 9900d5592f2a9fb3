package com.zentezo.component.tekiapm.utils

import java.io.File

/** The CPU's frequencies as the kernel lists them. */
object CpuInfo {
    /** The highest maximum frequency of any core, in kHz; -1 when none can be read. */
    @JvmStatic
    fun getMaxFreq(): Long {
        val cores = File("/sys/devices/system/cpu").listFiles { file -> file.name.matches(Regex("cpu\\d+")) }
        return cores.orEmpty().maxOfOrNull { core ->
            runCatching { File(core, "cpufreq/cpuinfo_max_freq").readText().trim().toLong() }.getOrDefault(-1L)
        } ?: -1L
    }
}
