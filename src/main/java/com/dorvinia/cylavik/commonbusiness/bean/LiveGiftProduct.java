/*
 * Holds one gift offered in a live room, built from a protocol gift message by the static factory
 * and then read through plain getters and the gift-panel and list-item interfaces. The factory
 * copies fields one by one, raises a zero count to one and turns the tag color list into an array.
 * Selection state lives only in a private flag that starts false and changes through setSelected.
 */
package com.dorvinia.cylavik.commonbusiness.bean;

import androidx.annotation.Nullable;

import com.zentezo.gift.panel.ILiveGift;
import com.dorvinia.cylavik.protocol.LZModelsPtlbuf;

import java.io.Serializable;
import java.util.List;

import me.drakeet.multitype.Item;

public class LiveGiftProduct implements Item, Serializable, ILiveGift
{
	public String name;
	public boolean multiple = false;
	public boolean isDefault = false;
	/**
	 * Not set by the factory, so every new instance starts unselected until setSelected is called.
	 */
	private boolean isSelected = false;

	/**
	 * Also returned by getGiftId, so the gift panel identifies a gift by this product id.
	 */
	public long productId;
	public int type;
	public String rawData;
	public int price = 0;
	public int giftCount;
	public int value;
	public String cover;
	public String tag;
	public int charmValue;
	public boolean canSend;
	public String nobleId;
	public int mGroupSource;
	public String[] tagColors;  //礼物角标的颜色
    public int giftType;
	/**
	 * Transient, so Java serialization skips it and a deserialized copy has it null.
	 */
	public transient Object itemView;
	public int currencyType;
	public String payIcon; //支付icon
	public boolean isGuardedGift; //是否是守护礼物

	/**
	 * Returns null for a null message. Otherwise isDefault is always false, and canSend and
	 * nobleId keep their defaults (false and null) because nothing here assigns them.
	 */
	@Nullable
	public static LiveGiftProduct from(LZModelsPtlbuf.liveGiftProduct product, int groupSource) {
		if (product == null){
			return null;
		}
		LiveGiftProduct  liveGiftProduct = new LiveGiftProduct();
		liveGiftProduct.productId = product.getProductId();
		liveGiftProduct.type = product.getType();
		liveGiftProduct.rawData = product.getRawData();
		liveGiftProduct.name = product.getName();
		liveGiftProduct.price = product.getPrice();
		liveGiftProduct.giftCount = product.getGiftCount();
		// A count read as 0 becomes 1, so the gift is sent as at least one unit; for example 0
		// gives 1, while 5 stays 5.
		if (liveGiftProduct.giftCount == 0) {
			liveGiftProduct.giftCount = 1;
		}
		liveGiftProduct.value = product.getValue();
		liveGiftProduct.cover = product.getCover();
		liveGiftProduct.tag = product.getTag();
		liveGiftProduct.multiple = product.getMultiple();
		liveGiftProduct.isDefault = false;
		liveGiftProduct.charmValue = product.getCharmValue();
		// Taken from the caller's argument, not from the message.
		liveGiftProduct.mGroupSource = groupSource;
		liveGiftProduct.isGuardedGift = product.getIsGuardianGift();

		List<String> tagColors = product.getTagColorsList();
		// An empty color list leaves tagColors null rather than an empty array, so readers must
		// handle null.
		if (!tagColors.isEmpty()) {
			String[] tagColorsArr = new String[tagColors.size()];
			for (int i = 0; i < tagColors.size(); i++) {
				tagColorsArr[i] = tagColors.get(i);
			}
			liveGiftProduct.tagColors = tagColorsArr;
		}

        liveGiftProduct.giftType = product.getGiftType();

		liveGiftProduct.currencyType = product.getCurrencyType();
		liveGiftProduct.payIcon = product.getPayIcon();
		return liveGiftProduct;
	}

	public String getCover() {
		return cover;
	}

	public int getGiftCount() {
		return giftCount;
	}

	public String getName() {
		return name;
	}

	public int getPrice()
	{
		return price;
	}

	public long getProductId() {
		return productId;
	}

	public String getRawData() {
		return rawData;
	}

	public String getTag() {
		return tag;
	}

	public int getType() {
		return type;
	}

	public int getValue() {
		return value;
	}

	public boolean isDefault(){
		return isDefault;
	}

	public boolean  isMultiple(){
		return multiple;
	}

	@Override
	public int getViewType() {
		return 2;
	}

	@Override
	public boolean isSelected()
	{
		return isSelected;
	}

	@Override
	public void setSelected(boolean selected)
	{
		isSelected = selected;
	}

	/**
	 * Prints only the fields below; charm value, tag colors, gift type, currency and the later
	 * fields are left out.
	 */
	@Override
	public String toString()
	{
		return "LiveGiftProduct{" +
				"name='" + name + '\'' +
				"，multiple=" + multiple +
				", isDefault=" + isDefault +
				", isSelected=" + isSelected +
				", productId=" + productId +
				", type=" + type +
				", rawData='" + rawData + '\'' +
				", price=" + price +
				", giftCount=" + giftCount +
				", value=" + value +
				", cover='" + cover + '\'' +
				", tag='" + tag + '\'' +
				'}';
	}

	@Override
	public long getGiftId() {
		return productId;
	}
}
