package com.dorvinia.cylavik.network.basecore;

/**
 * Told when a scene ends: the error type and code (0 and 0 on success), the message, and the scene
 * that holds the reply.
 */
public interface QuasaFenSceneEnd {
    void end(int errType, int errCode, String errMsg, NetScene scene);
}
