/*
 * Holds the merchant app id and public key statically; PayTypeManager's payAppId getter returns
 * appId.
 */
package com.dorvinia.cylavik.wallet.common.constant

class GooglePayConst {

    /**
     * appId is a compile-time constant, but publicKey is a plain val that is read through the
     * companion at runtime.
     */
    companion object {

        /**
         * 直接google应用市场商户应用的id
         */
        const val appId: String = "GOOGLE_PAY_APP_ID"

        /**
         * 直接google应用市场商户应用的公钥
         */
        val publicKey: String = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAmMQ8zPz7JA64m5xo0d7xBy5V4TBxQvadz7izyEkTi/9sLQYB4QaNhBsvGL3rk1wQcnxmq6+9EEGf2T3UtRmoV8rgBK78t7L28U6t/UjoXXcenzCgBVynFat32libVhEdBendQZT/d4dtzYIGllrSoKQkSdaHYic/BVsMvz4jEgAwvw7r+WY50hpd4E/nqIjVJrK5kw+ECxDdtmRxByp4cnGdTSQAgqhN/sWUvy7tEc5IyLAAzEJPFjSbic2B/Fgs12kNPdZSJc4hE5W6q3+9l3FiP8Vom1S4JfzcAjkgAM928xkVCzD8xaOCrBZGvfldhqtnr5pjw9qRAIeAjIqxuQIDAQAB"

    }

}
