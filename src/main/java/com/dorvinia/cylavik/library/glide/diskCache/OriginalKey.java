/*
 * Keys cached source data by an id text and a signature key. Both feed the disk cache digest, and
 * equality and hash use the same two parts, so equal keys hash alike.
 */
package com.dorvinia.cylavik.library.glide.diskCache;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * The disk cache key of an image's original data: its address and signature, as Glide keys the
 * source data it caches.
 */
public class OriginalKey implements Key {
    private final String id;
    private final Key signature;

    public OriginalKey(String id, Key signature) {
        this.id = id;
        this.signature = signature;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The id goes in before the signature, and a null id is written as the text "null". The
        // signature must be non-null here and in equals and hashCode.
        messageDigest.update(String.valueOf(id).getBytes(StandardCharsets.UTF_8));
        signature.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof OriginalKey)) {
            return false;
        }
        OriginalKey other = (OriginalKey) o;
        // Ids compare as text through String.valueOf, so a null id equals an id of "null".
        return String.valueOf(id).equals(String.valueOf(other.id)) && signature.equals(other.signature);
    }

    @Override
    public int hashCode() {
        return 31 * String.valueOf(id).hashCode() + signature.hashCode();
    }
}
