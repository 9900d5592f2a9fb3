/*
 * Carries a list of LZModelsPtlbuf.liveWelvaLio items through DataHolder, plus a public count and
 * a fromCache marker that publishers set.
 */
package com.dorvinia.cylavik.commonbusiness.event;

import app.model2.DataHolder;

import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;

import java.util.List;

public class LiveGiftEffectsEvent extends DataHolder<List<LZModelsPtlbuf.liveWelvaLio>> {

  public int count;
  public boolean fromCache;

  public LiveGiftEffectsEvent(List<LZModelsPtlbuf.liveWelvaLio> data) {
    super(data);
  }


}
