package com.dorvinia.cylavik.liveroom.widget.party.effect.view

/**
 * Holds only a tag string constant in its companion object and has no instance members.
 */
class PartyWelvaLioViewController {

    companion object {
        const val TAG = "PartyWelvaLioView"
    }
}
