/*
 * Has no members of its own, so all behaviour comes from EventBusViewModel.
 */
package com.dorvinia.cylavik.liveroom.widget.party.activities

import com.dorvinia.cylavik.commonbusiness.base.EventBusViewModel

class PartyActivitiesViewModel: EventBusViewModel()
