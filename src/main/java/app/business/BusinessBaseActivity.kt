/*
 * Subclasses EventBusViewModel and adds no members or behaviour of its own.
 */
package app.business

import com.dorvinia.cylavik.commonbusiness.base.EventBusViewModel

class BusinessBaseActivity : EventBusViewModel()
