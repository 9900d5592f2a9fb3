/*
 * Empty marker interface that the user-asset listener interfaces extend as a common type.
 */
package com.dorvinia.cylavik.assets_module.events

interface PCUserAssetsEvent {
}
