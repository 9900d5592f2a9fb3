/*
 * Event-bus view model for party comments that adds no members of its own.
 */
package com.dorvinia.cylavik.liveroom.widget.party.comment

import com.dorvinia.cylavik.commonbusiness.base.EventBusViewModel

class PartyCommentController : EventBusViewModel() {

}
