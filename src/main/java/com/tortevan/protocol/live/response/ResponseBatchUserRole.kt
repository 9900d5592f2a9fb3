/*
 * Response struct wrapping a list of BatchUserRole entries; the list itself may be null.
 */
package com.tortevan.protocol.live.response

import com.tortevan.protocol.live.bean.BatchUserRole
import com.zentezo.quasafen.lthrift.Struct

data class ResponseBatchUserRole(
//	用户职务
	@JvmField var roles: List<BatchUserRole>?
) : Struct
