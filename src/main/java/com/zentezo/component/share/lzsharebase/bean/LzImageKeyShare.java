package com.zentezo.component.share.lzsharebase.bean;

/** A picture (imageUrl: a local path or a web address) with a title. */
public class LzImageKeyShare extends LzTextKeyShare {
}
