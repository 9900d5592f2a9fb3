/*
 * Pairs a name with a list of Android Intent objects.
 */
package com.dorvinia.cylavik.commonbusiness.utils.pushperm.config;

import android.content.Intent;

import java.util.List;

public class PermissionIntents {
    public String name;
    public List<Intent> intents;
}
