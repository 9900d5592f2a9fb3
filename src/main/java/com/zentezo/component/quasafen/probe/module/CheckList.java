/*
 * Serializable holder for a list of NetCheckItem entries; CopyOnWriteArrayList lets readers
 * iterate while other threads add entries.
 */
package com.zentezo.component.quasafen.probe.module;

import com.zentezo.component.quasafen.diagnosis.entity.NetCheckItem;

import java.io.Serializable;
import java.util.concurrent.CopyOnWriteArrayList;

public class CheckList implements Serializable {

    public CopyOnWriteArrayList<NetCheckItem> netCheckList = new CopyOnWriteArrayList<>();

}
