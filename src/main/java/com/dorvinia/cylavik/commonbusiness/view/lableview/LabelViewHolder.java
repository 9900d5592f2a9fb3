/*
 * Adds chainable helpers that find a child of a bound item view by id and set its text, color,
 * image or visibility, doing nothing when no child has that id. setOnItemClick and
 * setOnItemLongClick attach listeners that call the inherited onItemClick and onItemLongClick
 * hooks with the position captured when the listener was attached. Each listener times its hook
 * with elapsedRealtime and passes the duration to ClickReporter, tagged 0 for a click and 1 for a
 * long click. Every helper returns this, so calls can be chained while binding one view.
 */
package com.dorvinia.cylavik.commonbusiness.view.lableview;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentezo.component.tekiapm.tracer.block.BlockTracer2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.dorvinia.cylavik.utils.ReplaceMethodProcessor;
import app.clickreport.ClickReporter;

import java.util.List;

public abstract class LabelViewHolder<T> extends LabelAdapter<T> {
    /**
     * The list is a raw List, so its element type is not checked against T at compile time.
     */
    public LabelViewHolder(int layoutId, List data) {
        super(layoutId, data);
    }

    /**
     * The position is captured as a final value, so a view rebound to another position needs this
     * called again. The hook receives the child found by id, not convertView.
     */
    public LabelAdapter setOnItemClick(View convertView, int id, final int position) {
        BlockTracer2.enter(77925);
        final View target = convertView.findViewById(id);
        if (target != null) {
            // The click listener goes through ReplaceMethodProcessor.onClick rather than
            // target.setOnClickListener.
            ReplaceMethodProcessor.onClick(target, new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    BlockTracer2.enter(77899);
                    // Only the time spent in onItemClick is measured; elapsedRealtime is
                    // unaffected by wall-clock changes, so the duration cannot go negative when
                    // the clock is reset.
                    long startTime = SystemClock.elapsedRealtime();
                    onItemClick(target, position);
                    ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - startTime, 0);
                    BlockTracer2.exit(77899);
                    // Sensors tracking runs after the tracer exit, outside the timed span.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        BlockTracer2.exit(77925);
        return this;
    }

    public LabelAdapter setOnItemLongClick(View convertView, int id, final int position) {
        BlockTracer2.enter(77926);
        final View target = convertView.findViewById(id);
        if (target != null) {
            target.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    BlockTracer2.enter(77911);
                    long startTime = SystemClock.elapsedRealtime();
                    // The hook's result is returned to Android unchanged, so false lets the long
                    // press go on to be handled as a normal click.
                    boolean consumed = onItemLongClick(target, position);
                    ClickReporter.reportObjectClick(v, SystemClock.elapsedRealtime() - startTime, 1);
                    BlockTracer2.exit(77911);
                    return consumed;
                }
            });
        }
        BlockTracer2.exit(77926);
        return this;
    }

    /**
     * resId is a string resource id; TextView.setText(int) resolves it and throws if no such
     * resource exists.
     */
    public LabelViewHolder setText(View convertView, int id, int resId) {
        BlockTracer2.enter(77927);
        // The generic findViewById casts to TextView, so an id that names a view of another type
        // throws ClassCastException.
        TextView target = convertView.findViewById(id);
        if (target != null) {
            target.setText(resId);
        }
        BlockTracer2.exit(77927);
        return this;
    }

    public LabelViewHolder setTextValue(View convertView, int id, String text) {
        BlockTracer2.enter(77928);
        TextView target = convertView.findViewById(id);
        if (target != null) {
            target.setText(text);
        }
        BlockTracer2.exit(77928);
        return this;
    }

    /**
     * textColor is a resolved ARGB color int, not a color resource id.
     */
    public LabelViewHolder setTextColor(View convertView, int id, int textColor) {
        BlockTracer2.enter(77929);
        TextView target = convertView.findViewById(id);
        if (target != null) {
            target.setTextColor(textColor);
        }
        BlockTracer2.exit(77929);
        return this;
    }

    public LabelViewHolder setImageResource(View convertView, int id, int imgResId) {
        BlockTracer2.enter(77930);
        ImageView target = convertView.findViewById(id);
        if (target != null) {
            target.setImageResource(imgResId);
        }
        BlockTracer2.exit(77930);
        return this;
    }

    public LabelViewHolder setImageBitmap(View convertView, int id, Bitmap bm) {
        BlockTracer2.enter(77931);
        ImageView target = convertView.findViewById(id);
        if (target != null) {
            target.setImageBitmap(bm);
        }
        BlockTracer2.exit(77931);
        return this;
    }

    /**
     * false maps to GONE, so the child also gives up its space; use setVisibility to get
     * INVISIBLE.
     */
    public LabelViewHolder setVisible(View convertView, int id, boolean visibility) {
        BlockTracer2.enter(77933);
        View target = convertView.findViewById(id);
        if (target != null) {
            target.setVisibility(visibility ? View.VISIBLE : View.GONE);
        }
        BlockTracer2.exit(77933);
        return this;
    }

    public LabelViewHolder setVisibility(View convertView, int id, int v) {
        BlockTracer2.enter(77934);
        View target = convertView.findViewById(id);
        if (target != null) {
            target.setVisibility(v);
        }
        BlockTracer2.exit(77934);
        return this;
    }
}
