/*
 * Marker interface that groups account-manager events under the common account center event type.
 */
package com.dorvinia.cylavik.account_center.event.socialcenter

interface IAccountManagerCenterEvent : IAccountCenterEvent
