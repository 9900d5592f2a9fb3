/*
 * Adds no members to LzTextKeyShare; its class alone distinguishes the share.
 */
package com.zentezo.component.share.lzsharebase.bean;

public class LzAppKeyShare extends LzTextKeyShare {
}
