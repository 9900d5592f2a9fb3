/*
 * Marker interface placing user-manager events under the common account center event type.
 */
package com.dorvinia.cylavik.account_center.event.socialcenter

interface IUserManagerCenterEvent : IAccountCenterEvent
