/*
 * Marks the music widget as an ILiveWidget without adding any members.
 */
package com.dorvinia.cylavik.liveroom.widget.party.music

import com.dorvinia.cylavik.liveroom.widget.ILiveWidget

interface IFBMusicWidget : ILiveWidget
