/*
 * Sealed set of operation outcomes: loading, complete, or a failure that carries its throwable.
 */
package app.result

sealed class Result2 {
    /**
     * 操作中
     */
    object Loading : Result2();

    /**
     * 操作成功
     */
    object Complete : Result2();

    /**
     * 操作失败
     */
    class Failure(val throwable: Throwable) : Result2();
}
