/*
 * newInstance stores the level config in the fragment's arguments as JSON, and config parses it
 * back once, on first use. onCreateView then builds a vertical column of text views from it in
 * code, with no layout file.
 */
package com.dorvinia.cylavik.wallet.wealth_level.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.dorvinia.cylavik.crown.bean.WealthLevelConfig

/**
 * One page of the crown pager: the level's name and, one line each, the privileges that the level
 * config lists (name and description).
 */
class AppCrownPrivilegeFragment : Fragment() {

    companion object {
        private const val KEY_LEVEL_CONFIG = "KEY_LEVEL_CONFIG"

        fun newInstance(config: WealthLevelConfig): AppCrownPrivilegeFragment {
            return AppCrownPrivilegeFragment().apply {
                // Gson turns the config into a string that the Bundle can hold; reading it back
                // yields a new object.
                arguments = Bundle().apply { putString(KEY_LEVEL_CONFIG, Gson().toJson(config)) }
            }
        }
    }

    /**
     * Null when there are no arguments or no stored config.
     */
    val config: WealthLevelConfig? by lazy {
        arguments?.getString(KEY_LEVEL_CONFIG)?.let { Gson().fromJson(it, WealthLevelConfig::class.java) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = config?.levelName.orEmpty() })
            config?.permissions.orEmpty().forEach { permission ->
                addView(TextView(context).apply {
                    // Null parts are dropped: a name and a description give "name: desc", and
                    // either one alone shows without the colon.
                    text = listOfNotNull(permission.permissionName, permission.permissionDesc).joinToString(": ")
                })
            }
        }
    }
}
