package pay.scheme

import com.zentezo.component.elsavio.launch.scheme.LaunchScheme

/**
 * The single entry includes the "://" separator.
 */
class WeixinScheme : LaunchScheme {
    override fun getScheme(): List<String> {
        return listOf("weixin://")
    }
}
