/*
 * Mutable holder for one optional share URL, null until assigned.
 */
package com.dorvinia.cylavik.commonbusiness.models.bean

class SingleGameConfigBean {

    var worldCubShareUrl: String? = null

}
