/*
 * Binds one page of emoji entries to item views, showing each entry's drawable as an icon. The
 * item count is read once in the constructor, and getView reuses recycled item views through a
 * ViewHolder stored as the view tag.
 */
package com.dorvinia.cylavik.commonbusiness.emoji;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.dorvinia.cylavik.common.R;
import com.dorvinia.cylavik.commonbusiness.emoji.bean.Emoji;

import java.util.List;

/**
 * 表情
 */
public class EmojiAdapter extends BaseAdapter{

	private LayoutInflater inflater;
	/**
	 * The list size is captured once at construction, so later changes to the list do not show in
	 * getCount. A null list gives zero.
	 */
	private int count = 0;
	private List<Emoji> emojis;
	public EmojiAdapter(Context context, List<Emoji> datas) {
		inflater = LayoutInflater.from(context);
		emojis=datas;
		if (emojis != null) {
			count = emojis.size();
		}

	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BlockTracer2.enter(72469);
		Emoji face_local_bean=(Emoji) emojis.get(position);
		ViewHolder holder;
		if (convertView == null) {

			holder = new ViewHolder();

			// A newly inflated view stores its holder as its tag, so a recycled convertView can
			// skip the findViewById lookup.
			convertView = inflater.inflate(R.layout.item_emoji, null);
			holder.icon = (ImageView) convertView.findViewById(R.id.item_iv_face);
			convertView.setTag(holder);
		} else {

			holder = (ViewHolder) convertView.getTag();

		}
		if (null!=face_local_bean) {
			 // The delete entry gets its icon and no background. An entry with empty utf16, such
			 // as a page filler, has both cleared so that a recycled view shows nothing.
			 if (face_local_bean.getId() == R.drawable.face_del_icon) {
				 convertView.setBackgroundDrawable(null);
				 holder.icon.setImageResource(face_local_bean.getId());
			 }else{
				 if (TextUtils.isEmpty(face_local_bean.getUtf16())) {
					 convertView.setBackgroundDrawable(null);
					 holder.icon.setImageDrawable(null);
				  }else{
				     holder.icon.setImageResource(face_local_bean.getId());
				  }
			 }
		}
		BlockTracer2.exit(72469);
		return convertView;
	}
	@Override
	public int getCount() {
		return count;
	}

	@Override
	public Object getItem(int position) {
		BlockTracer2.enter(72468);
		Object object = emojis.get(position);
		BlockTracer2.exit(72468);
		return object;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	class ViewHolder {
		public ImageView icon;

	}

}
