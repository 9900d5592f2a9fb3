/*
 * Event holding an optional activity id, absent by default, and a guide flag that defaults to
 * false.
 */
package com.dorvinia.cylavik.commonbusiness.event

class ActivitiesGuideEvent(
    val activitiesId: Int? = null,

    val isGuide: Boolean = false
)
