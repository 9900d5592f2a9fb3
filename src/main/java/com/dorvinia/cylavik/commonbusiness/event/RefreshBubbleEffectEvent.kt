package com.dorvinia.cylavik.commonbusiness.event

/**
 * Posted by BubbleEffectCache when a comment names a bubble effect it does not hold; the comment
 * widget answers by asking the comment controller for the bubble effects again.
 */
class RefreshBubbleEffectEvent
