/*
 * Adds chainable helpers that find a child by id inside an item view and set its text, color,
 * image, visibility or click handlers. Every setter does nothing when the id is not found and
 * returns the adapter itself. The click setters are typed as LabelAdapter, so continuing a chain
 * with the text or image setters after them needs a cast. The click handlers forward to the
 * adapter's onItemClick and onItemLongClick and report the time those calls took to ClickReporter.
 */
package com.dorvinia.cylavik.commonbusiness.view.lableview;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentezo.component.tekiapm.tracer.block.c_2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;
import app.clickreport.ClickReporter;

import java.util.List;

public abstract class LabelViewHolder<T> extends LabelAdapter<T> {
    /**
     * The list is raw-typed, so its element type is not checked against T at compile time.
     */
    public LabelViewHolder(int layoutId, List data) {
        super(layoutId, data);
    }

    public LabelAdapter setOnItemClick(View convertView, int id, final int position) {
        c_2.k(77925);
        // position is captured when the listener is attached, so a view that is bound again must
        // call this again or clicks keep the old position; the callback receives the found child,
        // not convertView.
        final View target = convertView.findViewById(id);
        if (target != null) {
            ReplaceMethodProcessor.onClick(target, new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    c_2.k(77899);
                    // Only onItemClick is timed; the report uses type 0, and the SensorsData
                    // tracking call runs after the timing, so it is not counted.
                    long startTime = SystemClock.elapsedRealtime();
                    onItemClick(target, position);
                    ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - startTime, 0);
                    c_2.n(77899);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        c_2.n(77925);
        return this;
    }

    public LabelAdapter setOnItemLongClick(View convertView, int id, final int position) {
        c_2.k(77926);
        final View target = convertView.findViewById(id);
        if (target != null) {
            target.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    c_2.k(77911);
                    long startTime = SystemClock.elapsedRealtime();
                    // Timed and reported like the click handler but with type 1; the hook's
                    // result, true by default, is returned so the long press counts as consumed.
                    boolean b = onItemLongClick(target, position);
                    ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - startTime, 1);
                    c_2.n(77911);
                    return b;
                }
            });
        }
        c_2.n(77926);
        return this;
    }

    public LabelViewHolder setText(View convertView, int id, int resId) {
        c_2.k(77927);
        TextView target = convertView.findViewById(id);
        if (target != null) {
            // resId is a string resource id; setTextValue takes a literal string.
            target.setText(resId);
        }
        c_2.n(77927);
        return this;
    }

    public LabelViewHolder setTextValue(View convertView, int id, String text) {
        c_2.k(77928);
        TextView target = convertView.findViewById(id);
        if (target != null) {
            target.setText(text);
        }
        c_2.n(77928);
        return this;
    }

    public LabelViewHolder setTextColor(View convertView, int id, int textColor) {
        c_2.k(77929);
        TextView target = convertView.findViewById(id);
        if (target != null) {
            // textColor is a color value, not a color resource id.
            target.setTextColor(textColor);
        }
        c_2.n(77929);
        return this;
    }

    public LabelViewHolder setImageResource(View convertView, int id, int imgResId) {
        c_2.k(77930);
        ImageView target = convertView.findViewById(id);
        if (target != null) {
            target.setImageResource(imgResId);
        }
        c_2.n(77930);
        return this;
    }

    public LabelViewHolder setImageBitmap(View convertView, int id, Bitmap bm) {
        c_2.k(77931);
        ImageView target = convertView.findViewById(id);
        if (target != null) {
            target.setImageBitmap(bm);
        }
        c_2.n(77931);
        return this;
    }

    public LabelViewHolder setVisible(View convertView, int id, boolean visibility) {
        c_2.k(77933);
        View target = convertView.findViewById(id);
        if (target != null) {
            // false maps to GONE rather than INVISIBLE, so the hidden view also gives up its
            // space; use setVisibility for INVISIBLE.
            target.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
        c_2.n(77933);
        return this;
    }

    public LabelViewHolder setVisibility(View convertView, int id, int v) {
        c_2.k(77934);
        View target = convertView.findViewById(id);
        if (target != null) {
            // v goes straight to View.setVisibility, so it should be VISIBLE, INVISIBLE or GONE.
            target.setVisibility(v);
        }
        c_2.n(77934);
        return this;
    }
}
