package com.dorvinia.cylavik.common.base.router.provider.host.db;

import com.dorvinia.cylavik.common.base.models.bean.live.AnimEffect;

/**
 * The account's store of animation effect packs, as the host module reaches it: the download
 * state of an effect and its stored record.
 */
public interface IAnimEffectStorage {

    void updateEffectState(long effectId, int state);

    AnimEffect getAnimEffect(long id);
}
