/*
 * Declares a seat class that takes a master seat info and a guest list.
 */
package com.dorvinia.cylavik.liveroom.common.bean

import com.dorvinia.cylavik.common.base.models.bean.live.LiveOnSeatInfo

import java.util.ArrayList

class Seat(master: LiveOnSeatInfo, guest: ArrayList<LiveOnSeatInfo>)
