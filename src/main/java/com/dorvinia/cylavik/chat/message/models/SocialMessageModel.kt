/*
 * Sends a pick-message-option request between two users and returns an Observable of the server's
 * built response. The request and response builders go into a PBRxTask, and the request fields are
 * set afterwards on that same builder object. The returned chain runs the task on the IO
 * scheduler, builds each response and shows any server prompt.
 */
package com.dorvinia.cylavik.chat.message.models

import com.zentezo.pongpong.PongpongIM.RequestPickIMMessageOption
import com.zentezo.pongpong.PongpongIM.ResponsePickIMMessageOption
import com.dorvinia.cylavik.commonbusiness.utils.PromptUtil
import com.dorvinia.cylavik.quasafen.remote.PBRxTask
import com.dorvinia.cylavik.network.RequestHead
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

class SocialMessageModel {

	companion object {
		/**
		 * Passed to setOP on each task this model creates.
		 */
		private const val operationCode = 24629

		/**
		 * Each argument is copied onto the request unchanged, with no checks for empty strings or
		 * zero ids.
		 */
		fun requestPCFunGuestOperation(optionType: Int, optionKey: String, transferData: String, receiverUserId: Long, senderUserId: Long): Observable<ResponsePickIMMessageOption> {
			val requestPick = RequestPickIMMessageOption.newBuilder()
			val responsePick = ResponsePickIMMessageOption.newBuilder()
			val pickSCF = PBRxTask(requestPick, responsePick).apply {
				setOP(operationCode)
				setPriority(0)
			}
			requestPick.head = RequestHead.buildHead()
			requestPick.receiverUserId = receiverUserId
			requestPick.senderUserId = senderUserId
			requestPick.optionType = optionType
			requestPick.optionKey = optionKey
			requestPick.transferData = transferData
			// subscribeOn(Schedulers.io()) runs the subscription to the task off the subscriber's
			// thread.
			return pickSCF.observe()
				.subscribeOn(Schedulers.io())
				.map {
					// Turns each emitted response builder into a finished message, so the prompt
					// check below and subscribers see a built response.
					return@map it.build()
				}
				.doOnNext {
					// Show the server's prompt, if the response carries one
					if (it.hasPrompt()) {
						PromptUtil.getInstance().showPromptWithDefaultContext(it.prompt)
					}
				}
		}

	}
}
