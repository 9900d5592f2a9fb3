package app.model

/**
 * 接口统一返回体
 *
 * @property data 数据
 * @property errorCode 错误码
 */
class ApiResult<out T>(val data: T?, var errorCode: Int = 0)
