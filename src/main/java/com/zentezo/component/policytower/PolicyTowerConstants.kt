/*
 * Holds the log tag PolicyTower passes with its error messages.
 */
@file:JvmName("PolicyTowerConstants")

package com.zentezo.component.policytower

const val TAG = "PolicyTower"
