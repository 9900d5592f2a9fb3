package com.dorvinia.cylavik.account_center.controller.component

/**
 *@Description: As the super interface of Controller, it is preferable to avoid defining any methods.
 */
interface IAccountController {
}
