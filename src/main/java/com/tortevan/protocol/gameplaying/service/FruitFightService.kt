/*
 * Declares the fruit-fight game operations as an interface, with each operation offered twice
 * under one name. One form takes a request struct plus a MethodCallback that receives an
 * ITResponse, and returns a Future. The other is a suspend form that returns that same ITResponse
 * straight to the calling coroutine. Each operation pairs one request type with one response type.
 * The interface itself declares no state and no required call order.
 */
package com.tortevan.protocol.gameplaying.service

import com.tortevan.protocol.gameplaying.request.RequestEndGame
import com.tortevan.protocol.gameplaying.request.RequestGetLatestGame
import com.tortevan.protocol.gameplaying.request.RequestJoinFruitFight
import com.tortevan.protocol.gameplaying.request.RequestOpenGame
import com.tortevan.protocol.gameplaying.request.RequestRemoveUser
import com.tortevan.protocol.gameplaying.request.RequestSliceFruit
import com.tortevan.protocol.gameplaying.request.RequestStartFruitFight
import com.tortevan.protocol.gameplaying.request.RequestUpdateFruitCursor
import com.tortevan.protocol.gameplaying.response.ResponseEndGame
import com.tortevan.protocol.gameplaying.response.ResponseGetLatestGame
import com.tortevan.protocol.gameplaying.response.ResponseJoinFruitFight
import com.tortevan.protocol.gameplaying.response.ResponseOpenGame
import com.tortevan.protocol.gameplaying.response.ResponseRemoveUser
import com.tortevan.protocol.gameplaying.response.ResponseSliceFruit
import com.tortevan.protocol.gameplaying.response.ResponseStartFruitFight
import com.tortevan.protocol.gameplaying.response.ResponseUpdateFruitCursor
import com.zentezo.quasafen.lthrift.service.Future
import com.zentezo.quasafen.lthrift.service.ITResponse
import com.zentezo.quasafen.lthrift.service.MethodCallback

/** 欢乐水果大战相关能力 */
interface FruitFightService {

  /**
   * 开启本局新游戏
   */
  fun openGame(
      request: RequestOpenGame,
      callback: MethodCallback<ITResponse<ResponseOpenGame>>
  ): Future

  /**
   * Suspending overload of openGame that returns the ITResponse to the caller instead of passing
   * it to a callback, so no Future handle is exposed.
   */
  suspend fun openGame(request: RequestOpenGame): ITResponse<ResponseOpenGame>



  /**
   * 用户加入游戏
   */
  fun joinGame(
      request: RequestJoinFruitFight,
      callback: MethodCallback<ITResponse<ResponseJoinFruitFight>>
  ): Future

  /**
   * Coroutine form of joinGame; it gives the same ResponseJoinFruitFight wrapper that the callback
   * variant above delivers.
   */
  suspend fun joinGame(request: RequestJoinFruitFight): ITResponse<ResponseJoinFruitFight>



  /**
   * 用户移除游戏
   */
  fun removeUser(
      request: RequestRemoveUser,
      callback: MethodCallback<ITResponse<ResponseRemoveUser>>
  ): Future

  /**
   * Coroutine form of removeUser; the ITResponse is returned when the call resumes, not through a
   * MethodCallback.
   */
  suspend fun removeUser(request: RequestRemoveUser): ITResponse<ResponseRemoveUser>



  /**
   * 切水果
   */
  fun sliceFruit(
      request: RequestSliceFruit,
      callback: MethodCallback<ITResponse<ResponseSliceFruit>>
  ): Future

  /**
   * Suspending counterpart of sliceFruit that yields ResponseSliceFruit wrapped in ITResponse.
   */
  suspend fun sliceFruit(request: RequestSliceFruit): ITResponse<ResponseSliceFruit>



  /**
   * 结束游戏
   */
  fun endGame(
      request: RequestEndGame,
      callback: MethodCallback<ITResponse<ResponseEndGame>>
  ): Future

  /**
   * Suspending counterpart of endGame; it offers no Future, unlike the overload above.
   */
  suspend fun endGame(request: RequestEndGame): ITResponse<ResponseEndGame>



  /**
   * 获取最新游戏
   */
  fun getLatestGame(
      request: RequestGetLatestGame,
      callback: MethodCallback<ITResponse<ResponseGetLatestGame>>
  ): Future

  /**
   * Coroutine form of getLatestGame that returns the ITResponse directly.
   */
  suspend fun getLatestGame(request: RequestGetLatestGame): ITResponse<ResponseGetLatestGame>



  /**
   * 更新水果fight的鼠标指针
   */
  fun updateFruitCursor(
      request: RequestUpdateFruitCursor,
      callback: MethodCallback<ITResponse<ResponseUpdateFruitCursor>>
  ): Future

  /**
   * Suspending overload of updateFruitCursor, paired with the callback form above.
   */
  suspend fun updateFruitCursor(request: RequestUpdateFruitCursor): ITResponse<ResponseUpdateFruitCursor>



  /**
   * 开始游戏
   */
  fun startGame(
      request: RequestStartFruitFight,
      callback: MethodCallback<ITResponse<ResponseStartFruitFight>>
  ): Future

  /**
   * Coroutine form of startGame that returns ResponseStartFruitFight inside ITResponse.
   */
  suspend fun startGame(request: RequestStartFruitFight): ITResponse<ResponseStartFruitFight>
      
}
