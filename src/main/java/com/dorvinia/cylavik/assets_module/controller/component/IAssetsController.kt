package com.dorvinia.cylavik.assets_module.controller.component

/**
 * 各基元资产控制器
 */
interface IAssetsController
