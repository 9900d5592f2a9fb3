package com.dorvinia.cylavik.base.services.coreservices;

/**
 * A request-response pair of the network service: what a RequestResponse callback is handed
 * back, and whose {@link Request} a network Dispatcher sends. No caller reads a member of either.
 */
public interface IReqResp {

    /** The request half, the one a Dispatcher sends. */
    interface Request {
    }
}
