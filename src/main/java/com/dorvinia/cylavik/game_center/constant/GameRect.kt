package com.dorvinia.cylavik.game_center.constant

/** The game centre reads the same rectangles as the live room. */
typealias GameRect = com.dorvinia.cylavik.liveroom.common.bean.GameRect
