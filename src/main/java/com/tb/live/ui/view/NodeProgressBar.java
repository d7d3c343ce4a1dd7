/*
 * Draws a reward progress bar in three steps on each frame: a rounded track with a filled part,
 * then a circle per node placed by its time, then its labels. setMoneys swaps in the label lists,
 * node index and fill fraction under the view's lock, and onDraw holds the same lock, so a frame
 * never sees half an update. Sizes and offsets are fixed pixel values, and a second set is chosen
 * when display density is at least 3.
 */
package com.tb.live.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.ArrayList;

/**
 * Progress bar with labelled nodes: a rounded track filled up to currentProgress,
 * and a circle per node placed by its time relative to the last time.
 */
public class NodeProgressBar extends View {
    RectF mRectF;
    Paint mPaint;
    private final DisplayMetrics displayMetrics;

    /**
     * Base node size in pixels; the track height, circle radius and label offsets are all derived
     * from it.
     */
    float CycleWidth;
    float border;
    float paintSize = 20.0f;

    ArrayList<String> moneys = new ArrayList<>();
    ArrayList<Integer> times = new ArrayList<>();
    /**
     * Evaluated while moneys is still empty, so max starts at 0 and DrawProgress draws no nodes
     * until setMoneys supplies the lists.
     */
    int max = moneys.size();
    /**
     * Nodes with an index below this are drawn in the accent color; the rest use the track color.
     */
    int current = 3;

    /**
     * Fraction of the inner track width that is filled, expected in 0..1; 0.5 fills half.
     */
    float currentProgress = 0.5f;

    /**
     * Vertical offset in pixels added to every track, circle and label y position.
     */
    float node_progress_top;

    public NodeProgressBar(Context ctx) {
        super(ctx);
        displayMetrics = Resources.getSystem().getDisplayMetrics();
        initPaint();
    }

    public NodeProgressBar(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        displayMetrics = Resources.getSystem().getDisplayMetrics();
        initPaint();
    }

    private void DrawBackgroundLine(android.graphics.Canvas canvas, int colorInt, int paletteBg) {
        mPaint.setColor(paletteBg);
        mPaint.setStyle(android.graphics.Paint.Style.FILL);
        mPaint.setStrokeWidth(CycleWidth);
        float left = border + CycleWidth;
        mRectF.left = left;
        // Track height is CycleWidth, scaled by density: top is 30/3+12 = 22, bottom is 52 when
        // density is at least 3 and 42 otherwise.
        mRectF.top = (CycleWidth / 3.0f) + node_progress_top;
        mRectF.right = getWidth() - left;
        if (displayMetrics.density >= 3.0f) {
            mRectF.bottom = (CycleWidth / 3.0f) * 4.0f + node_progress_top;
        } else {
            mRectF.bottom = (CycleWidth / 3.0f) * 3.0f + node_progress_top;
        }
        mPaint.setColor(paletteBg);
        canvas.drawRoundRect(mRectF, 15.0f, 15.0f, mPaint);

        // The same rect is reused with a shorter right edge for the fill; width 1000, left 30 and
        // progress 0.5 give (1000-60)*0.5+30 = 500.
        mRectF.right = (getWidth() - 2.0f * left) * currentProgress + left;
        mPaint.setColor(colorInt);
        canvas.drawRoundRect(mRectF, 15.0f, 15.0f, mPaint);
    }

    private void DrawProgress(android.graphics.Canvas canvas, int colorInt, int paletteBg) {
        mPaint.setTextAlign(android.graphics.Paint.Align.CENTER);
        float step = border + CycleWidth;
        if (displayMetrics.density >= 3.0f) {
            mPaint.setTextSize(26.0f);
        }
        // Starts at index 1, so node 0 gets no circle or labels; times must hold at least max
        // entries, because the last one is read as the full span.
        for (int i = 1; i < max; i++) {
            if (i < current) mPaint.setColor(colorInt);
            else mPaint.setColor(paletteBg);
            float fv = times.get(max - 1).intValue();
            float d = times.get(i);
            float ratio = d / fv;
            // Position is the node's time over the last node's time, scaled across the inner
            // width; times 0,10,20,40 on width 1000 put node 2 at 940*0.5+30 = 500.
            float x = (getWidth() - 2.0f * step) * ratio + step;
            if (displayMetrics.density >= 3.0f) {
                canvas.drawCircle(x, CycleWidth / 1.2f + node_progress_top, CycleWidth / 1.2f, mPaint);
            } else {
                canvas.drawCircle(x, CycleWidth / 1.5f + node_progress_top, CycleWidth / 1.5f, mPaint);
            }
            if (i < current) mPaint.setColor(colorInt);
            else mPaint.setColor(-6710887);

            if (moneys != null) {
                // The money label sits CycleWidth to the left of the circle's center, below the
                // track, and gets a "+" prefix.
                String m = moneys.get(i);
                float nameX = x - CycleWidth;
                float textY;
                if (displayMetrics.density >= 3.0f) {
                    textY = (CycleWidth * 3.0f) + node_progress_top;
                    canvas.drawText("+" + m, nameX, textY, mPaint);
                } else {
                    textY = (CycleWidth * 2.0f) + node_progress_top;
                    canvas.drawText("+" + m, nameX, textY, mPaint);
                }
            }
            if (times != null) {
                // The time label is drawn centered on the circle near its top, in a fixed color.
                mPaint.setColor(-1);
                if (displayMetrics.density >= 3.0f) {
                    canvas.drawText("" + times.get(i), x, CycleWidth + 15.0f, mPaint);
                } else {
                    canvas.drawText("" + times.get(i), x, CycleWidth + 10.0f, mPaint);
                }
            }
        }
    }

    private void DrawText(android.graphics.Canvas canvas, int textColor, int accentColor) {
    }

    /**
     * Runs from both constructors, so the paint and rect exist before the first draw.
     */
    private void initPaint() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mRectF = new RectF();
        CycleWidth = 30.0f;
        border = 0.0f;
        node_progress_top = 12.0f;
        mPaint.setTextSize(paintSize);
    }

    @Override
    public void onDraw(android.graphics.Canvas canvas) {
        super.onDraw(canvas);
        // The same lock as setMoneys, so the lists and max read while drawing match each other.
        synchronized (this) {
            DrawBackgroundLine(canvas, Color.parseColor("#6A66FF"), Color.parseColor("#D7E0F2"));
            DrawProgress(canvas, Color.parseColor("#6A66FF"), Color.parseColor("#D7E0F2"));
            DrawText(canvas, -51598, -2236963);
        }
    }

    /**
     * Both lists are kept as given, not copied; max follows the moneys size.
     */
    public void setMoneys(ArrayList<String> moneys, ArrayList<Integer> times, int current, float currentProgress) {
        synchronized (this) {
            this.moneys = moneys;
            this.times = times;
            max = moneys.size();
            this.current = current;
            this.currentProgress = currentProgress;
        }
        // Requests a redraw without needing the UI thread, so it can be called from a background
        // thread.
        postInvalidate();
    }
}
