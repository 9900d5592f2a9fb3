/*
 * Adds no fields: only the inherited text, link and picture.
 */
package com.zentezo.component.share.lzsharebase.bean;

public class LzMusicVideoKeyShare extends LzTextKeyShare {
}
