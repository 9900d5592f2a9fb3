package com.zentezo.component.elsavio.google.billing

// 空操作（用于占位）
internal val NoOpAction: () -> Unit = {}
