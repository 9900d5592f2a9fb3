package app.process

/**
 * 空安全调用扩展函数，用于多参数非空验证后执行操作
 * 
 * 核心功能：
 * 1. 2-6参数支持：提供不同数量参数的空安全调用方法
 * 2. 泛型支持：所有方法都支持泛型，适应不同类型
 * 
 * 预期调用流程（外行可理解）：
 * 
 * 2参数空安全调用：
 * receiver.invokeIfAllNonNull2(p1, p2) { nonNullP1, nonNullP2 -> 操作 }
 * → 检查p1和p2是否都不为null
 * → 如果都不为null，执行lambda操作
 * → 如果任何一个为null，返回null
 * → lambda返回值作为函数返回值
 * → 确保两个参数都有数据才执行操作
 * 
 * 3-6参数类似，依次增加参数数量
 * 
 * 注意事项：
 * 1. 所有参数都不为null才执行lambda
 * 2. 任一参数为null时不执行lambda，直接返回null
 */

/**
 * 6个可空参数安全调用扩展函数
 * 
 * @param T1 第一个参数类型
 * @param T2 第二个参数类型
 * @param T3 第三个参数类型
 * @param T4 第四个参数类型
 * @param T5 第五个参数类型
 * @param T6 第六个参数类型
 * @param R 返回值类型
 * @param p1 第一个可空参数
 * @param p2 第二个可空参数
 * @param p3 第三个可空参数
 * @param p4 第四个可空参数
 * @param p5 第五个可空参数
 * @param p6 第六个可空参数
 * @param block 操作块，接收6个非空参数
 * 
 * @return 操作结果，如果任一参数为null则返回null
 */
fun <T1: Any?, T2: Any?, T3: Any?, T4: Any?, T5: Any?, T6: Any?, R: Any?> Any.invokeIfAllNonNull6(
    p1: T1?, p2: T2?, p3: T3?, p4: T4?, p5: T5?, p6: T6?, block: (T1, T2, T3, T4, T5, T6) -> R?
) = if (p1 != null && p2 != null && p3 != null && p4 != null && p5 != null && p6 != null) block(
    p1,
    p2,
    p3,
    p4,
    p5,
    p6) else null

/**
 * 5个可空参数安全调用扩展函数
 * 
 */
fun <T1: Any?, T2: Any?, T3: Any?, T4: Any?, T5: Any?, R: Any?> Any.invokeIfAllNonNull5(
    p1: T1?, p2: T2?, p3: T3?, p4: T4?, p5: T5?, block: (T1, T2, T3, T4, T5) -> R?
) = if (p1 != null && p2 != null && p3 != null && p4 != null && p5 != null) block(
    p1,
    p2,
    p3,
    p4,
    p5) else null

/**
 * 4个可空参数安全调用扩展函数
 * 
 */
fun <T1: Any?, T2: Any?, T3: Any?, T4: Any?, R: Any?> Any.invokeIfAllNonNull4(
    p1: T1?, p2: T2?, p3: T3?, p4: T4?, block: (T1, T2, T3, T4) -> R?
) = if (p1 != null && p2 != null && p3 != null && p4 != null) block(
    p1,
    p2,
    p3,
    p4) else null

/**
 * 3个可空参数安全调用扩展函数
 * 
 */
fun <T1: Any?, T2: Any?, T3: Any?, R: Any?> Any.invokeIfAllNonNull3(p1: T1?,
                                                                    p2: T2?,
                                                                    p3: T3?,
                                                                    block: (T1, T2, T3) -> R?) =
    if (p1 != null && p2 != null && p3 != null) block(p1, p2, p3) else null

/**
 * 2个可空参数安全调用扩展函数
 * 
 */
fun <T1: Any?, T2: Any?, R: Any?> Any.invokeIfAllNonNull2(p1: T1?,
                                                          p2: T2?,
                                                          block: (T1, T2) -> R?) =
    if (p1 != null && p2 != null) block(p1, p2) else null
