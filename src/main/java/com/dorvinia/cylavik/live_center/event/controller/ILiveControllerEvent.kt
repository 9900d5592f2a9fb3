package com.dorvinia.cylavik.live_center.event.controller

/**
 * A live-centre controller that listens to its fellow controllers (PCLiveCenter.postControllerEvent
 * registers it with the centre's controller event dispatcher). The sub-interfaces name the kinds a
 * controller answers to.
 */
interface ILiveControllerEvent

interface ILiveLifeControllerEvent : ILiveControllerEvent

interface ILiveInfoControllerEvent : ILiveControllerEvent
