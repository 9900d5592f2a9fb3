package com.dorvinia.cylavik.game.game.view.adapter.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import app.settings.SettingsStore
import assets.controller.UserAssetsManager
import com.dorvinia.cylavik.game.game.bean.FourGameModeCard
import com.dorvinia.cylavik.sdk.platformtools.db.storage.session.SessionStorage
import me.drakeet.multitype.ItemViewBinder

/**
 * Binds the game page's mode card. The card's level locks use the user's live level, or the stored
 * one while the live level is not known yet (as the home page's exposure report does).
 */
class FourGameModeProviderKit : ItemViewBinder<FourGameModeCard, FourGameModeViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FourGameModeViewHolder {
        return FourGameModeViewHolder(inflater, parent)
    }

    override fun onBindViewHolder(holder: FourGameModeViewHolder, item: FourGameModeCard) {
        val uid = SessionStorage.getSession().getSessionUid()
        val level = UserAssetsManager.getInfoController()?.getUserLevel(uid)?.level ?: 0
        holder.bind(item, if (level > 0) level else SettingsStore.getMyLevel(uid))
    }
}
