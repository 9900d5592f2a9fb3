/*
 * Marker interface with no members beyond comparison against PlayAnimEffect.
 */
package com.zalnera.callelin.decisioner.priority

import callelin.model.PlayAnimEffect

interface PlayAnimEffectComparator :Comparable<PlayAnimEffect>{

}
