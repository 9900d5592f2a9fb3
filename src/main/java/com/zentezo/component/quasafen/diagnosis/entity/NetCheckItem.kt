package com.zentezo.component.quasafen.diagnosis.entity

import java.io.Serializable

/**
 * One target of a network check, as a probe CheckList holds it. No caller reads a member of it.
 */
class NetCheckItem : Serializable
