package com.dorvinia.cylavik.social_module.social.bean

import com.dorvinia.cylavik.commonbusiness.constant.SocialTabEnum

/**
 * One tab of the social page's bottom navigation: which tab it is and the title it shows.
 */
data class SocialTabData(val type: SocialTabEnum, val title: String)
