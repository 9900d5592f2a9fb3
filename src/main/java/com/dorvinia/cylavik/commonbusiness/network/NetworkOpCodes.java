/*
 * Gathers the int op codes that UserNetworkApi passes to PBRxTask.setOP to choose which server
 * operation a request runs, plus a separate PLATFORM_TYPE value.
 */
package com.dorvinia.cylavik.commonbusiness.network;

public class NetworkOpCodes {
    public static final int GET_USER_PLUS_INFO_OP = 0x3032;
    public static final int GET_TARGET_USER_INFO_OP = 0x3048;
    public static final int PLATFORM_TYPE = 9;


    public static final int USER_LIST_OP = 0x6029;
    public static final int USER_PROFILE_OP = 0x6001;
    public static final int USER_UPDATE_OP = 0x6002;
    public static final int USER_RELATION_QUERY_OP = 0x602B;
    public static final int REPORT_PROMOTE_ATTRIBUTES_OP = 0x6009;
    public static final int REPORT_USER_OP = 0x600D;
}
