package com.tortevan.protocol.business.bean

import com.zentezo.quasafen.lthrift.Struct
import kotlin.jvm.JvmField

/**
 *  服装商场商品
 */

data class DressMallGood(
    @JvmField var name:String?,//商品名称
    @JvmField var image:String?,//商品图片
    @JvmField var grade:Int?,//商品等级
    @JvmField var description:String?,//商品描述
    @JvmField var goodsDuration:Int?,//商品有效时长
    @JvmField var countdown:Long?,//商品倒计时
    @JvmField var badge:Int?,//商品角标
    @JvmField var svgaUrl:String?,//商品Svga地址
    @JvmField var goodsId:String?,//商品ID
    @JvmField var goodsType:Int?,//商品类型
    @JvmField var userType:Int?,//用户类型
    @JvmField var dollar:String?,//购买商品需要使用的美元
    @JvmField var currencies:List<DressMallCurrency>?,//商品货币消耗列表
    @JvmField var goodsVipInfo:DressMallGoodsVipInfo?//商品的VIP信息
):Struct
