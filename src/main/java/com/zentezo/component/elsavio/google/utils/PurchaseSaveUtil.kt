/*
 * Keeps Google Play purchases that are still waiting to be consumed or converted, stored per user
 * so they can be processed again later. Each store holds one string set under the user id as key.
 * The current stores are MMKV-backed preferences, and each set element is a Gson JSON string of
 * the purchase's original JSON and signature. The deprecated stores hold a set of ids plus one
 * separate entry per id. The save and remove methods run on IO coroutines and write with apply,
 * while the get methods read synchronously and rebuild Purchase objects. migrateLegacyPurchases
 * copies the deprecated data into the current format and then drops the old file.
 */
package com.zentezo.component.elsavio.google.utils

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.zentezo.component.elsavio.util.ElsaVioLog
import com.zentezo.component.elsavio.util.ElsaVioScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import elsavio.ElsaVio
import storage.MmkvHelper

object PurchaseSaveUtil {

    //旧版本未消费订单：{userId: 订单id集合} 及 {订单id: 订单信息}
    @Deprecated("旧版未兑换单信息，改用GOOGLE_UNCONVERSION_PURCHASE_DATA")
    private const val UNCONSUME_INFO_FILE = "GOOGLE_UNCONSUME_PURCHASE_INFO"

    //旧版本未兑换订单：{userId: orderId集合} 及 {orderId: 订单信息}
    @Deprecated("旧版未兑换单信息，改用GOOGLE_UNCONVERSION_PURCHASE_DATA")
    private const val UNCONVERSION_INFO_FILE = "GOOGLE_UNCONVERSION_PURCHASE_INFO"

    /**
     * The current store for unconsumed purchases: for example, key "42" maps to a set of
     * serialized PurchaseSaveInfo JSON strings for user 42.
     */
    private const val UNCONSUME_DATA_FILE = "GOOGLE_UNCONSUME_PURCHASE_DATA"
    /**
     * Uses the same layout as the unconsumed store, but holds purchases that still await
     * conversion.
     */
    private const val UNCONVERSION_DATA_FILE = "GOOGLE_UNCONVERSION_PURCHASE_DATA"

    /**
     * One shared Gson instance serializes PurchaseSaveInfo on save and parses it back on every
     * read path.
     */
    private val gson = Gson()

    /**
     * 获取未消费订单
     */
    fun getUnConsumePurchases(userId: Long): Map<String, Purchase> {
        ElsaVioLog.debug("GooglePay_Billing", "正在查找未消费订单，用户：$userId")
        val resultPurchase = HashMap<String, Purchase>()
        // A missing key yields an empty set, so a user with no saved purchases gets an empty map
        // rather than null.
        val unConsumePurchaseIds = getPreferences(UNCONSUME_DATA_FILE, Context.MODE_PRIVATE)
            .getStringSet(userId.toString(), HashSet()) ?: HashSet()
        unConsumePurchaseIds.forEach { purchaseInfoStr ->
            if (purchaseInfoStr != null) {
                // Parsing runs before the try block, so only errors thrown while building the
                // Purchase are caught and logged below.
                val purchaseInfo = gson.fromJson(purchaseInfoStr, PurchaseSaveInfo::class.java)

                // Null fields fall back to empty strings; a Purchase built from bad JSON throws,
                // and that entry is logged and skipped.
                try {
                    Purchase(
                        purchaseInfo.originalJson ?: "",
                        purchaseInfo.signature ?: ""
                    ).let {
                        // Results are keyed by the Purchase's orderId, so two stored entries with
                        // the same orderId leave only the one read last.
                        resultPurchase[it.orderId] = it
                    }
                } catch (e: Exception) {
                    ElsaVioLog.error("GooglePay_Billing", "error when construct purchase", e)
                }
            }

            ElsaVioLog.debug("GooglePay_Billing", "查找到未消费订单：$purchaseInfoStr")
        }
        if (resultPurchase.isEmpty()) {
            ElsaVioLog.debug("GooglePay_Billing", "无未消费订单")
        }
        return resultPurchase
    }

    /**
     * 获取未消费订单
     */
    @Deprecated("")
    fun getLegacyUnConsumePurchases(context: Context, userId: Long): Map<Long, Purchase> {
        ElsaVioLog.debug("GooglePay_Billing", "正在查找旧版本未消费订单，用户：$userId")
        val resultPurchase = HashMap<Long, Purchase>()
        // In the legacy layout, the user key lists purchase ids, and each id is a separate key
        // whose value is the JSON.
        val unConsumeInfo = context.getSharedPreferences(UNCONSUME_INFO_FILE, Context.MODE_PRIVATE)
        val unConsumePurchaseIds = unConsumeInfo
            .getStringSet(userId.toString(), HashSet()) ?: HashSet()
        unConsumePurchaseIds.forEach { purchaseId ->
            val purchaseInfo = unConsumeInfo.getString(purchaseId, null) ?: return@forEach
            val info = gson.fromJson(purchaseInfo, PurchaseSaveInfo::class.java)
            try {
                val purchase = Purchase(info.originalJson ?: "", info.signature ?: "")
                // toLong requires the stored id to be numeric.
                resultPurchase[purchaseId.toLong()] = purchase
            } catch (e: Exception) {
                ElsaVioLog.error("GooglePay_Billing", "exception on construct purchase", e)
            }
            ElsaVioLog.debug("GooglePay_Billing", "查找到旧版本未消费订单：$purchaseInfo")
        }
        return resultPurchase
    }

    /**
     * 获取未兑换订单
     */
    fun getUnConversionPurchases(userId: Long): HashSet<Purchase> {
        ElsaVioLog.debug("GooglePay_Billing", "正在查找未兑换订单，用户：$userId")
        val resultPurchase = HashSet<Purchase>()
        // Results are returned as a set rather than keyed by order id, so callers get every entry
        // that parsed successfully.
        val unConversionPurchaseIds = getPreferences(UNCONVERSION_DATA_FILE, Context.MODE_PRIVATE)
            .getStringSet(userId.toString(), HashSet()) ?: HashSet()
        unConversionPurchaseIds.forEach { purchaseInfoStr ->
            ElsaVioLog.debug("GooglePay_Billing", "查找到未兑换订单：purchase: $purchaseInfoStr")
            val purchaseInfo = gson.fromJson(purchaseInfoStr, PurchaseSaveInfo::class.java)
            try {
                val purchase = Purchase(
                    purchaseInfo.originalJson ?: "",
                    purchaseInfo.signature ?: ""
                )
                resultPurchase.add(purchase)
            } catch (e: Exception) {
                ElsaVioLog.error("GooglePay_Billing", "exception on construct purchase", e)
            }
        }
        if (resultPurchase.isEmpty()) {
            ElsaVioLog.debug("GooglePay_Billing", "无未兑换订单")
        }
        return resultPurchase
    }

    /**
     * 获取未兑换订单
     */
    @Deprecated("需去除补单信息和业务orderId的关联")
    fun getLegacyUnConversionPurchases(context: Context, userId: Long): Map<Long, Purchase> {
        ElsaVioLog.debug("GooglePay_Billing", "正在查找旧版本未兑换订单，用户：$userId")
        val resultPurchase = HashMap<Long, Purchase>()
        val unConversionOrderInfo =
            context.getSharedPreferences(UNCONVERSION_INFO_FILE, Context.MODE_PRIVATE)
        val unConversionOrderIds = unConversionOrderInfo
            .getStringSet(userId.toString(), HashSet()) ?: HashSet()
        // The legacy conversion store lists business order ids under the user key, and each order
        // id maps to its purchase JSON.
        unConversionOrderIds.forEach { orderId ->
            val purchaseInfo = unConversionOrderInfo.getString(orderId, null) ?: return@forEach
            ElsaVioLog.debug("GooglePay_Billing", "查找到旧版本未兑换订单：id: $orderId, $purchaseInfo")
            val info = gson.fromJson(purchaseInfo, PurchaseSaveInfo::class.java)
            try {
                val purchase = Purchase(info.originalJson ?: "", info.signature ?: "")
                // The map key is the business order id, not the Play orderId.
                resultPurchase[orderId.toLong()] = purchase
            } catch (e: Exception) {
                ElsaVioLog.error("GooglePay_Billing", "exception on construct purchase", e)
            }
        }
        return resultPurchase
    }

    /**
     * 存储未消费订单
     */
    fun saveUnConsumePurchase(userId: Long, purchase: Purchase) {
        // Runs on a background IO coroutine, so the save may still be pending when the method
        // returns.
        GlobalScope.launch(Dispatchers.IO) {
            val target = PurchaseSaveInfo.changeToSaveData(purchase)
            val preferences = getPreferences(UNCONSUME_DATA_FILE, Context.MODE_PRIVATE)
            val key = userId.toString()
            // The new JSON is added to the user's existing set; since it is a set, saving the same
            // purchase data twice leaves one entry.
            val unConsumeOrders = preferences.getStringSet(key, HashSet()) ?: HashSet()
            unConsumeOrders.add(gson.toJson(target))
            preferences.edit().putStringSet(key, unConsumeOrders).apply()
        }
    }

    /**
     * 移除已消费的订单 orderId
     */
    fun removeConsumedPurchase(userId: Long, orderId: String?) {
        // A null orderId returns at once without touching storage.
        orderId ?: return
        ElsaVioScope.instance.launch(Dispatchers.IO) {
            val preferences = getPreferences(UNCONSUME_DATA_FILE, Context.MODE_PRIVATE)
            val key = userId.toString()
            val unConsumePurchases = preferences.getStringSet(key, HashSet()) ?: HashSet()
            val iterator = unConsumePurchases.iterator()
            while (iterator.hasNext()) {
                val purchaseInfo = iterator.next()
                // Matching is a substring test on the whole stored JSON string, and only the first
                // match is removed because of the break.
                if (purchaseInfo.contains(orderId)) {
                    iterator.remove()
                    ElsaVioLog.debug("GooglePay_Billing", "单据从未消费文件中移除")
                    // The updated set is written back only when a match is found; with no match,
                    // the store is left unchanged.
                    preferences.edit().putStringSet(key, unConsumePurchases).apply()
                    break
                }
            }
        }
    }

    @Deprecated("需去除业务orderId的逻辑，改为使用 removeUnConversionPurchase(userId: Long)")
    fun removeConversedPurchase(context: Context, userId: Long, orderId: Long) {
        GlobalScope.launch(Dispatchers.IO) {
            val orderIdStr = orderId.toString()
            val unConsumeInfo = context.getSharedPreferences(UNCONVERSION_INFO_FILE, Context.MODE_PRIVATE)
            val unConversionOrder = unConsumeInfo.getStringSet(userId.toString(), HashSet()) ?: HashSet()
            // An order id not listed for this user ends the coroutine with nothing written.
            if (!unConversionOrder.contains(orderIdStr)) {
                return@launch
            }
            unConversionOrder.remove(orderIdStr)

            // Deletes both the order id's JSON entry and its place in the user's id set, and drops
            // the user key once the set is empty.
            val editor = unConsumeInfo.edit()
            editor.remove(orderIdStr).apply()
            if (unConversionOrder.isEmpty()) {
                editor.remove(userId.toString()).apply()
            } else {
                editor.putStringSet(userId.toString(), unConversionOrder)
                    .apply()
            }
        }
    }

    /**
     * 移除未兑换订单
     */
    fun removeUnConversionPurchase(userId: Long, orderId: String?) {
        // Works like removeConsumedPurchase, but on the unconverted store.
        orderId ?: return
        GlobalScope.launch(Dispatchers.IO) {
            val preferences = getPreferences(UNCONVERSION_DATA_FILE, Context.MODE_PRIVATE)
            val key = userId.toString()
            val unConversionOrders = preferences.getStringSet(key, HashSet()) ?: HashSet()
            val iterator = unConversionOrders.iterator()
            while (iterator.hasNext()) {
                val purchaseInfo = iterator.next()
                // A substring match on the serialized JSON picks the entry for orderId, and the
                // loop stops after the first removal.
                if (purchaseInfo.contains(orderId)) {
                    iterator.remove()
                    ElsaVioLog.debug("GooglePay_Billing", "单据从未兑换补单文件中移除")
                    preferences.edit().putStringSet(key, unConversionOrders).apply()
                    break
                }
            }
        }
    }

    /**
     * 存储未兑换订单，
     */
    fun saveUnConversionPurchase(userId: Long, purchase: Purchase) {
        // The unconverted counterpart of saveUnConsumePurchase, using the same set-of-JSON layout
        // under the user id key.
        GlobalScope.launch(Dispatchers.IO) {
            val target = PurchaseSaveInfo.changeToSaveData(purchase)
            val preferences = getPreferences(UNCONVERSION_DATA_FILE, Context.MODE_PRIVATE)
            val key = userId.toString()
            val unConversionOrders = preferences.getStringSet(key, HashSet()) ?: HashSet()
            unConversionOrders.add(gson.toJson(target))
            preferences.edit().putStringSet(key, unConversionOrders).apply()
        }
    }

    /**
     * 存储未兑换订单，以orderId作为key存储订单信息
     */
    @Deprecated("需去除业务orderId逻辑")
    fun saveUnConversionPurchase(
        context: Context,
        userId: Long,
        orderId: Long,
        purchase: Purchase
    ) {
        // Writes to the legacy layout: the order id goes into the user's id set, and the purchase
        // JSON is stored under that order id.
        GlobalScope.launch(Dispatchers.IO) {
            val target = PurchaseSaveInfo.changeToSaveData(purchase)
            val unConsumeInfo = context.getSharedPreferences(UNCONVERSION_INFO_FILE, Context.MODE_PRIVATE)
            val userIdStr = userId.toString()
            val orderIdStr = orderId.toString()
            val unConversionOrder =
                unConsumeInfo.getStringSet(userIdStr, HashSet()) ?: HashSet()
            unConversionOrder.add(orderIdStr)
            val editor = unConsumeInfo.edit()
            editor.putStringSet(userIdStr, unConversionOrder).apply()
            // Both puts go through one editor, so the second apply commits the id set together
            // with the JSON entry.
            editor.putString(orderIdStr, gson.toJson(target)).apply()
        }
    }

    /**
     * 迁移未消费订单到新版本
     */
    private fun migrateLegacyUnConsume(
        context: Context,
        userId: Long
    ) {
        // Opens the legacy file directly from the given context, not through getPreferences.
        val legacyPreferences = context.getSharedPreferences(UNCONSUME_INFO_FILE, Context.MODE_PRIVATE)
        if (legacyPreferences == null) {
            ElsaVioLog.debug("GooglePay_Billing", "无旧版本未消费数据")
        } else {
            val unConsumePurchases = getLegacyUnConsumePurchases(context, userId)
            if (unConsumePurchases.isEmpty()) {
                ElsaVioLog.debug("GooglePay_Billing", "旧版本未消费数据为空")
            } else {
                // Each legacy purchase is re-saved in the new format, and each save is launched as
                // its own IO coroutine.
                unConsumePurchases.forEach { (_, purchase) ->
                    saveUnConsumePurchase(userId, purchase)
                }
                // On API 24 and above, the whole legacy file is deleted; on older versions its
                // contents are cleared. This runs only when legacy purchases were found.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    context.deleteSharedPreferences(UNCONSUME_INFO_FILE)
                } else {
                    legacyPreferences.edit().clear().apply()
                }
            }
        }
    }

    /**
     * 迁移未兑换订单到新版本
     */
    private fun migrateLegacyUnConversion(
        context: Context,
        userId: Long
    ) {
        val legacyPreferences = context.getSharedPreferences(UNCONVERSION_INFO_FILE, Context.MODE_PRIVATE)
        if (legacyPreferences == null) {
            ElsaVioLog.debug("GooglePay_Billing", "无旧版本补单数据")
        } else {
            // Reads the legacy entries for this user through getLegacyUnConversionPurchases, and
            // the business order id keys are dropped during the copy.
            val unConversionPurchases = getLegacyUnConversionPurchases(context, userId)
            if (unConversionPurchases.isEmpty()) {
                ElsaVioLog.debug("GooglePay_Billing", "旧版本补单数据为空")
            } else {
                unConversionPurchases.forEach { (_, purchase) ->
                    saveUnConversionPurchase(userId, purchase)
                }
                // The legacy file is removed only after the re-save coroutines have been launched,
                // and only when data was found.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    context.deleteSharedPreferences(UNCONVERSION_INFO_FILE)
                } else {
                    legacyPreferences.edit().clear().apply()
                }
            }
        }
    }

    /**
     * 迁移旧版本未兑换、未消费订单到新版本
     */
    fun migrateLegacyPurchases(context: Context, userId: Long) {
        // Migrates conversion data first and then consumption data; each step works independently
        // and only for the given user.
        migrateLegacyUnConversion(context, userId)
        migrateLegacyUnConsume(context, userId)
    }

    // 基于MMKV的SharedPreferences
    private fun getPreferences(name: String, mode: Int): SharedPreferences {
        // Depends on ElsaVio.ElsaVioConfig.appContext being set before any read or write
        // here.
        return MmkvHelper.getSharedPreferences(ElsaVio.ElsaVioConfig.appContext!!, name, mode)
    }

    /**
     * Holds only the two fields needed to rebuild a Purchase, and Gson serializes this object into
     * the stored JSON strings.
     */
    class PurchaseSaveInfo private constructor(
        var originalJson: String?,
        var signature: String?
    ) {
        companion object {
            /**
             * This is the only way to create the class, since the constructor is private; it
             * copies the purchase's original JSON and signature as they are.
             */
            fun changeToSaveData(purchase: Purchase): PurchaseSaveInfo {
                return PurchaseSaveInfo(purchase.originalJson, purchase.signature)
            }
        }
    }
}
