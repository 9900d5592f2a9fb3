package com.tortevan.protocol.service

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.zentezo.quasafen.lthrift.ITClient

/**
 * Client with no service calls of its own; obtain it through with() so each context shares one
 * instance.
 */
class UserGameServiceClient @JvmOverloads constructor(fragmentManager: FragmentManager? = null) :
    ITClient(fragmentManager), UserGameService {
    companion object {
        @JvmStatic
        fun with(fragmentActivity: FragmentActivity): UserGameServiceClient {
            return getInstance(fragmentActivity, fragmentActivity.supportFragmentManager)
        }

        @JvmStatic
        fun with(fragment: Fragment): UserGameServiceClient {
            // Each call builds a client bound to this fragment's own child manager, so it never
            // shares a cached client with its activity or with other fragments.
            return UserGameServiceClient(fragment.childFragmentManager)
        }

        // One client per context, created lazily under a class-wide lock
        private fun getInstance(ctx: Context?, fragmentManager: FragmentManager): UserGameServiceClient {
            // Double-checked under the class lock; only the first caller's fragment manager is
            // used for a given context.
            if (clientMap[ctx] == null) {
                synchronized(UserGameServiceClient::class) {
                    if (clientMap[ctx] == null) {
                        clientMap[ctx] = UserGameServiceClient(fragmentManager)
                    }
                }
            }
            return clientMap[ctx] as? UserGameServiceClient ?: UserGameServiceClient(fragmentManager)
        }
    }

}
