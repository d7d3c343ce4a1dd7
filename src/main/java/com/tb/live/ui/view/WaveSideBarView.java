/*
 * Vertical letter index drawn along one edge of the view, the right edge or the left when isRtl()
 * is true, that bulges into a wave and a ball under the finger and reports the touched letter.
 * Touch events set mCenterY and a row index, and a ValueAnimator drives mRatio between 0 and 1 so
 * the wave and ball slide in on press and out on release. onMeasure has to run before touches and
 * drawing, because it sets mHeight, mWidth, mItemHeight and mPosX, which both rely on. onDraw
 * paints in a fixed order: letters, wave, ball minus the wave, then the highlighted letter and its
 * enlarged copy.
 */
package com.tb.live.ui.view;

import strings.StringUtils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.camera.video.CameraVideoUtilsKt;

import com.tb.live.R;
import com.tb.live.ext.CommonExtKt;

import java.util.ArrayList;
import java.util.List;

public class WaveSideBarView extends View {

    private static final String TAG = "WaveSlideBarView";

    /**
     * Index of the highlighted letter, or -1 when none; it is set on ACTION_MOVE or when the press
     * animation reaches 1, and reset to -1 on release.
     */
    private int mChoose = -1;
    private Paint mLettersPaint = new Paint();
    private Paint mTextPaint = new Paint();
    private Paint mWavePaint = new Paint();
    private Path mWavePath = new Path();
    private Path mBallPath = new Path();

    /**
     * Letters shown top to bottom; setLetters replaces the list and requests layout so mItemHeight
     * follows the new count.
     */
    private List<String> mLetters;

    private int mHeight, mWidth;
    private int mTextColor, mTextColorChoose, mWaveColor;
    private float mTextSize, mLargeTextSize;
    private int mPadding, mItemHeight;
    private int mCenterY;
    /**
     * mRadius sizes the wave and mBallRadius the ball, both in pixels as set in init.
     */
    private int mRadius, mBallRadius;
    private float mBallCentreX;
    private float mPosX, mPosY;
    private OnTouchLetterChangeListener listener;

    /**
     * 45 and 90 degrees in radians, used to place the wave's control and end points.
     */
    private static final double ANGLE = Math.PI / 4;
    private static final double ANGLE_R = Math.PI / 2;

    /**
     * Progress of the slide-in, from 0 (hidden at the edge) to 1 (fully out); it scales the wave's
     * horizontal reach and the ball's position.
     */
    private float mRatio;
    ValueAnimator mRatioAnimator;

    /**
     * Row indices before and after the latest touch event; the animator listener reads them later,
     * so a row reached during the press is reported when the slide-in finishes.
     */
    private int oldChoose;
    private int newChoose;

    public WaveSideBarView(Context context) {
        this(context, null);
    }

    public WaveSideBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveSideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Sets defaults first, then lets XML attributes override colours and sizes. Attribute sizes
     * are read as whole pixels, so the float defaults are truncated when passed as fallbacks.
     */
    private void init(Context context, AttributeSet attrs) {
        mLetters = new ArrayList<>();
        mTextColor = Color.parseColor("#9090B2");
        mWaveColor = Color.TRANSPARENT;
        mTextColorChoose = context.getResources().getColor(android.R.color.white);
        mLargeTextSize = CameraVideoUtilsKt.toPixels(32, 2);
        mTextSize = CameraVideoUtilsKt.toPixels(10, 2);
        mPadding = CommonExtKt.intDpToPx(20);

        if (attrs != null) {
            TypedArray mTypedArray = getContext().obtainStyledAttributes(attrs, R.styleable.WaveSideBarView);
            mTextColor = mTypedArray.getColor(R.styleable.WaveSideBarView_sidebarTextColor, mTextColor);
            mTextColorChoose = mTypedArray.getColor(R.styleable.WaveSideBarView_sidebarChooseTextColor, mTextColorChoose);
            mTextSize = mTypedArray.getDimensionPixelSize(R.styleable.WaveSideBarView_sidebarTextSize, (int) mTextSize);
            mLargeTextSize = mTypedArray.getDimensionPixelSize(R.styleable.WaveSideBarView_sidebarLargeTextSize, (int) mLargeTextSize);
            mWaveColor = mTypedArray.getColor(R.styleable.WaveSideBarView_sidebarBackgroundColor, mWaveColor);
            mTypedArray.recycle();
        }
        // After these two lines mRadius is 20dp and mBallRadius 24dp, and mPadding holds the last
        // value assigned, 24dp, which offsets the first row and is subtracted from the height
        // shared by rows.
        mRadius = mPadding = CommonExtKt.intDpToPx(20);
        mBallRadius = mPadding = CommonExtKt.intDpToPx(24);

        mWavePaint = new Paint();
        mWavePaint.setAntiAlias(true);
        mWavePaint.setStyle(Paint.Style.FILL);
        mWavePaint.setColor(mWaveColor);

        // mTextPaint draws only the enlarged letter inside the ball, hence the large size and the
        // chosen colour.
        mTextPaint.setAntiAlias(true);
        mTextPaint.setColor(mTextColorChoose);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextSize(mLargeTextSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public List<String> getLetters() {
        return mLetters;
    }

    public void setLetters(List<String> mLetters) {
        this.mLetters = mLetters;
        requestLayout();
    }

    /**
     * Returning false on ACTION_DOWN outside the edge strip leaves the gesture unclaimed; every
     * other event returns true.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float y = event.getY();
        float x = event.getX();
        oldChoose = mChoose;
        // Maps y to a row by its share of the full height: with mHeight 1000 and 26 letters, y 500
        // gives 500 / 1000 * 26 = 13. The result can fall outside 0 to size - 1 when the finger
        // leaves the view, so it is range-checked before use.
        newChoose = (int) (y / mHeight * mLetters.size());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The active strip is 2 * mRadius wide at the left edge in RTL, or at the right
                // edge otherwise. With mWidth 300 and mRadius 60, a down at x 150 is rejected
                // because 150 < 300 - 120.
                if (CommonExtKt.isRtl()) {
                    if (x > mRadius * 2) {
                        return false;
                    }
                } else {
                    if (x < mWidth - mRadius * 2) {
                        return false;
                    }
                }
                mCenterY = (int) y;
                // Starts the slide-in from the current ratio, so a press during a slide-out
                // reverses from where it is. The letter is not reported here but by the animator
                // listener when mRatio reaches 1.
                startAnimator(mRatio, 1f);
                break;
            case MotionEvent.ACTION_MOVE:
                mCenterY = (int) y;
                // Reports only when the row changes and only for rows inside the list, so dragging
                // past either end keeps the last valid letter.
                if (oldChoose != newChoose) {
                    if (newChoose >= 0 && newChoose < mLetters.size()) {
                        mChoose = newChoose;
                        if (listener != null) {
                            listener.onLetterChange(mLetters.get(mChoose));
                        }
                    }
                }
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Slides out from the current ratio and clears the highlight at once.
                startAnimator(mRatio, 0f);
                mChoose = -1;
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLetters(canvas);
        drawWavePath(canvas);
        drawBallPath(canvas);
        drawChooseText(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // mHeight comes straight from the spec size, while mWidth uses the measured width.
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
        mWidth = getMeasuredWidth();
        // Rows share the height left after mPadding; with an empty list mItemHeight keeps its
        // earlier value instead of dividing by zero.
        if (mLetters.size() != 0) {
            mItemHeight = (mHeight - mPadding) / mLetters.size();
        }
        // Puts the letter column 1.6 text sizes in from the active edge: with mWidth 300 and
        // mTextSize 30 it is x = 300 - 48 = 252 in LTR, or 48 in RTL.
        if (CommonExtKt.isRtl()) {
            mPosX = mTextSize * 1.6f;
        } else {
            mPosX = mWidth - mTextSize * 1.6f;
        }
    }

    /**
     * Reuses one animator: it cancels any running slide, retargets it to the given values and
     * restarts it with the animator's default duration, since none is set.
     */
    private void startAnimator(float... values) {
        if (mRatioAnimator == null) {
            mRatioAnimator = new ValueAnimator();
        }
        mRatioAnimator.cancel();
        mRatioAnimator.setFloatValues(values);
        // Only one update listener may be active, otherwise letter changes are reported repeatedly
        mRatioAnimator.removeAllUpdateListeners();
        mRatioAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mRatio = (float) animation.getAnimatedValue();
                // A frame whose value equals exactly 1.0 reports the pending row from the last
                // touch event, if that row changed and lies in range.
                if (mRatio == 1.0f) {
                    if ((oldChoose != newChoose) && (newChoose >= 0 && newChoose < mLetters.size())) {
                        mChoose = newChoose;
                        if (listener != null) {
                            listener.onLetterChange(mLetters.get(mChoose));
                        }
                    }
                }
                invalidate();
            }
        });
        mRatioAnimator.start();
    }

    /**
     * Builds a closed bulge from three quadratic curves, starting on the edge 3 * mRadius above
     * the touch point and ending 3 * mRadius below it. The horizontal reach is scaled by mRatio,
     * so at 0 every point lies on the edge and nothing shows.
     */
    private void drawWavePath(Canvas canvas) {
        mWavePath.reset();
        if (CommonExtKt.isRtl()) {
            mWavePath.moveTo(0, mCenterY - 3 * mRadius);
        } else {
            mWavePath.moveTo(mWidth, mCenterY - 3 * mRadius);
        }
        int anchor1X, anchor2X;
        int anchor1Y, anchor2Y;

        anchor2Y = mCenterY - mRadius * 2;
        if (CommonExtKt.isRtl()) {
            // At full ratio the first end point sits mRadius * cos 45 degrees in from the edge;
            // with mRadius 60 that is 42 px.
            anchor1X = (int) (mRadius * Math.cos(ANGLE) * mRatio);
        } else {
            anchor1X = (int) ((mWidth) - mRadius * Math.cos(ANGLE) * mRatio);
        }
        anchor1Y = (int) StringUtils.solveCoordinate(ANGLE, mRadius, anchor2Y);
        mWavePath.quadTo(CommonExtKt.isRtl() ? 0 : mWidth, anchor2Y, anchor1X, anchor1Y);

        if (CommonExtKt.isRtl()) {
            // The peak control point reaches 1.8 * mRadius from the edge at mCenterY (sin 90
            // degrees is 1), for example 108 px for mRadius 60 at full ratio.
            anchor2X = (int) (1.8f * mRadius * Math.sin(ANGLE_R) * mRatio);
        } else {
            anchor2X = (int) ((mWidth) - 1.8f * mRadius * Math.sin(ANGLE_R) * mRatio);
        }
        anchor2Y = mCenterY + 2 * mRadius;
        anchor1Y = (int) (anchor2Y - mRadius * Math.cos(ANGLE));
        mWavePath.quadTo(anchor2X, mCenterY, anchor1X, anchor1Y);

        // The last curve returns to the edge, and close() joins it back to the start point along
        // the edge.
        mWavePath.quadTo(CommonExtKt.isRtl() ? 0 : mWidth, anchor2Y, CommonExtKt.isRtl() ? 0 : mWidth, anchor2Y + mRadius);
        mWavePath.close();
        canvas.drawPath(mWavePath, mWavePaint);
    }

    /**
     * The ball's centre moves from mBallRadius outside the edge at ratio 0 to 2 * (mRadius +
     * mBallRadius) further in at ratio 1. With mWidth 300 and radii 60 and 72 in LTR it ends at
     * 300 + 72 - 264 = 108.
     */
    private void drawBallPath(Canvas canvas) {
        if (CommonExtKt.isRtl()) {
            mBallCentreX = -mBallRadius + ((2 * (mRadius + mBallRadius)) * mRatio);
        } else {
            mBallCentreX = mWidth + mBallRadius - ((2 * (mRadius + mBallRadius)) * mRatio);
        }
        mBallPath.reset();
        mBallPath.addCircle(mBallCentreX, mCenterY, mBallRadius, Path.Direction.CW);
        // Removes the part of the ball that overlaps the wave; this relies on drawWavePath having
        // rebuilt mWavePath earlier in the same onDraw.
        mBallPath.op(mWavePath, Path.Op.DIFFERENCE);
        mBallPath.close();
        canvas.drawPath(mBallPath, mWavePaint);
    }


    /**
     * Draws every letter except the chosen one, whose baseline is kept in mPosY for
     * drawChooseText.
     */
    private void drawLetters(Canvas canvas) {
        RectF oval = new RectF();
        oval.left = mPosX - mTextSize;
        oval.right = mPosX + mTextSize;
        oval.top = mTextSize / 2;
        oval.bottom = mHeight - mTextSize / 2;
        for (int i = 0; i < mLetters.size(); i++) {
            mLettersPaint.reset();
            mLettersPaint.setColor(mTextColor);
            mLettersPaint.setAntiAlias(true);
            mLettersPaint.setTextSize(mTextSize);
            mLettersPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fontMetrics = mLettersPaint.getFontMetrics();
            float textHeight = Math.abs(-fontMetrics.bottom - fontMetrics.top);
            // Baseline of row i is mPadding plus i rows plus half of textHeight. With mPadding 72,
            // mItemHeight 35 and textHeight 12, row 2 sits at 72 + 70 + 6 = 148.
            float dY = mPadding + i * mItemHeight + textHeight / 2;
            if (i == mChoose) {
                mPosY = dY;
                continue;
            }
            canvas.drawText(mLetters.get(i), mPosX, dY, mLettersPaint);
        }
    }

    /**
     * Has to run after drawLetters in onDraw, since it uses the mPosY stored there for the chosen
     * row.
     */
    private void drawChooseText(Canvas canvas) {
        if (mChoose != -1) {
            mLettersPaint.reset();
            mLettersPaint.setColor(mTextColorChoose);
            mLettersPaint.setTextSize(mTextSize);
            mLettersPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mLetters.get(mChoose), mPosX, mPosY, mLettersPaint);
            // The enlarged copy appears only near the end of the slide-in, at ratio 0.9 or more.
            // It is drawn at the ball's centre x and at mCenterY shifted by half of wordHeight.
            if (mRatio >= 0.9f) {
                String chooseText = mLetters.get(mChoose);
                Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
                float wordHeight = Math.abs(-fontMetrics.bottom - fontMetrics.top);
                canvas.drawText(chooseText, mBallCentreX, mCenterY + wordHeight / 2, mTextPaint);
            }
        }

    }

    /**
     * Receives each newly chosen letter from touch moves and from the end of the slide-in
     * animation; null turns reporting off.
     */
    public void setOnTouchLetterChangeListener(OnTouchLetterChangeListener listener) {
        this.listener = listener;
    }

    public interface OnTouchLetterChangeListener {
        void onLetterChange(String letter);
    }

}
