/*
 * An empty common type that lets PCSocialCenter keep every controller in one map.
 */
package com.dorvinia.cylavik.social_center.controller.component

interface ISocialController{
}
