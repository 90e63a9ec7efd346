/*
 * Draws a ring fitted to the smaller view dimension, then the progress from 12 o'clock clockwise,
 * and optionally its percentage. Colors, sizes, max and style come from styled attributes read
 * once in the constructor, each with a default. progress is the only mutable state.
 */
package com.alsaza.tanwan.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.alsaza.tanwan.R;

/**
 * A round progress bar: a ring, the progress over it as an arc (style STROKE) or a filled sector
 * (FILL), and the percentage in the centre. setProgress may be called from any thread.
 */
public class CircleProgressBar extends View {
	private static final int FILL = 1; // attrs.xml: STROKE 0, FILL 1

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();
	private final int roundColor, roundProgressColor, textColor, style;
	private final float roundWidth, textSize;
	private final boolean textIsDisplayable;
	private final int max;
	/**
	 * Guarded by this; onDraw copies it once under the lock, so a whole frame uses one value while
	 * another thread calls setProgress.
	 */
	private int progress;

	public CircleProgressBar(Context context) {
		this(context, null);
	}

	public CircleProgressBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public CircleProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
		roundColor = a.getColor(R.styleable.CircleProgressBar_roundColor, Color.LTGRAY);
		roundProgressColor = a.getColor(R.styleable.CircleProgressBar_roundProgressColor, Color.GREEN);
		roundWidth = a.getDimension(R.styleable.CircleProgressBar_roundWidth, 5);
		textColor = a.getColor(R.styleable.CircleProgressBar_textColor, Color.GREEN);
		textSize = a.getDimension(R.styleable.CircleProgressBar_textSize, 15);
		max = a.getInteger(R.styleable.CircleProgressBar_max, 100);
		textIsDisplayable = a.getBoolean(R.styleable.CircleProgressBar_textIsDisplayable, true);
		style = a.getInt(R.styleable.CircleProgressBar_style, 0);
		a.recycle();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int p;
		synchronized (this) {
			p = progress;
		}
		float cx = getWidth() / 2f, cy = getHeight() / 2f;
		// Pulls the radius in by half the stroke so the ring's outer edge meets the bounds: a
		// 100×80 view with roundWidth 5 gives min(50, 40) − 2.5 = 37.5.
		float radius = Math.min(cx, cy) - roundWidth / 2;
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(roundWidth);
		paint.setColor(roundColor);
		canvas.drawCircle(cx, cy, radius, paint);

		paint.setColor(roundProgressColor);
		if (style == FILL) {
			paint.setStyle(Paint.Style.FILL);
		}
		oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
		// Start angle −90 is 12 o'clock; max 100 and progress 25 sweep 90 degrees. useCenter is
		// true only for FILL, which draws a pie sector instead of an arc.
		canvas.drawArc(oval, -90, 360f * p / max, style == FILL, paint);

		if (textIsDisplayable) {
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(textColor);
			paint.setTextSize(textSize);
			paint.setTextAlign(Paint.Align.CENTER);
			// The percentage is taken against max: max 200 and progress 50 show 25%. Subtracting
			// half of ascent plus descent centres the glyphs vertically on cy.
			canvas.drawText((int) (100f * p / max) + "%", cx, cy - (paint.ascent() + paint.descent()) / 2, paint);
		}
	}

	/** Kept within 0..max; redraws on the UI thread. */
	public synchronized void setProgress(int progress) {
		// Clamping keeps the sweep between 0 and 360: −5 becomes 0, max + 10 becomes max.
		this.progress = Math.max(0, Math.min(progress, max));
		postInvalidate();
	}

	public synchronized int getProgress() {
		return progress;
	}
}
