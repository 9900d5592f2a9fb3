// Stand-in for Tencent's VAP player (com.tencent.qgame.animplayer, not served by Maven Central). The video renderer is
// not rebuilt: the settings read from an animation file.
package com.tencent.qgame.animplayer

class AnimConfig {
    var width = 0
    var height = 0
    var fps = 0
    var totalFrames = 0
    var isMix = false
}
