/*
 * Declares no members; UserGameServiceClient implements it.
 */
package com.tortevan.protocol.service

interface UserGameService
