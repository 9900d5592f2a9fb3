package app.platform2

import com.zentezo.component.share.lzsharebase.interfaces.IPlatform

// 平台基类
abstract class BasePlatform : IPlatform
