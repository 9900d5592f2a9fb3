/*
 * Gives "alipays:" and "alipay" as this LaunchScheme's scheme strings.
 */
package pay.scheme

import com.zentezo.component.elsavio.launch.scheme.LaunchScheme

class AlipayScheme : LaunchScheme {
    override fun getScheme(): List<String> {
        return listOf("alipays:", "alipay")
    }
}
