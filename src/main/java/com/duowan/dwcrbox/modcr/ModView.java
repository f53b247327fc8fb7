/*
 * A LinearLayout that holds the elixir TextView as child 0 and eight card ImageViews as children 1
 * to 8, drawn on a translucent black background. setData writes the elixir number and asks
 * BitmapHelper for a card image only in slots whose id has changed. The two enable switches use
 * GONE, so hidden parts give up their space. setOrientation also swaps the view's gravity in its
 * FrameLayout parent.
 */
package com.duowan.dwcrbox.modcr;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The overlay's status view: the opponent's elixir and eight cards, as a column at the left edge or
 * a row along the bottom edge.
 */
public class ModView extends LinearLayout {

    private static final int CARD_COUNT = 8;
    private final TextView mWater;
    private final ImageView[] mCards = new ImageView[CARD_COUNT];
    /**
     * Holds the id last requested for each slot; it starts at 0, so the first setData loads every
     * slot whose id isn't 0.
     */
    private final int[] mCardIds = new int[CARD_COUNT];
    private boolean mWaterEnable = true;
    private boolean mBrandEnable = true;

    public ModView(Context context) {
        super(context);
        // Sizes below are dp values times this factor, and +0.5f rounds to the nearest pixel: with
        // a factor of 2 the padding is (int) 8.5 = 8 and a card slot is 60 by 72.
        float density = Mod.computeDensity(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0x99000000);
        mWater = new TextView(context);
        mWater.setTextColor(Color.WHITE);
        mWater.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8 * density);
        mWater.setGravity(Gravity.CENTER);
        int padding = (int) (4 * density + 0.5f);
        mWater.setPadding(padding, padding, padding, padding);
        addView(mWater);
        for (int i = 0; i < CARD_COUNT; i++) {
            mCards[i] = new ImageView(context);
            mCards[i].setLayoutParams(new LinearLayout.LayoutParams((int) (30 * density + 0.5f), (int) (36 * density + 0.5f)));
            addView(mCards[i]);
        }
        // Called after the children exist, so a new view starts as a row with bottom-center layout
        // params.
        setOrientation(HORIZONTAL);
    }

    @Override
    public void setOrientation(int orientation) {
        super.setOrientation(orientation);
        // Replaces the layout params on each call. VERTICAL places the view at the left edge,
        // centered vertically; any other value places it at the bottom, centered horizontally.
        setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                orientation == VERTICAL ? Gravity.LEFT | Gravity.CENTER_VERTICAL : Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    public boolean isVertical() {
        return getOrientation() == VERTICAL;
    }

    /**
     * values needs at least eight entries. Slots whose id matches mCardIds are skipped, so
     * repeated calls with the same cards only update the text.
     */
    public void setData(int water, int[] values) {
        mWater.setText(String.valueOf(water));
        for (int i = 0; i < CARD_COUNT; i++) {
            if (mCardIds[i] != values[i]) {
                mCardIds[i] = values[i];
                BitmapHelper.displayBitmap(String.valueOf(values[i]), mCards[i]);
            }
        }
    }

    public boolean isWaterEnable() {
        return mWaterEnable;
    }

    public void setWaterEnable(boolean enable) {
        mWaterEnable = enable;
        mWater.setVisibility(enable ? VISIBLE : GONE);
    }

    public boolean isBrandEnable() {
        return mBrandEnable;
    }

    /**
     * GONE, not INVISIBLE, so the row or column shrinks to the elixir text alone.
     */
    public void setBrandEnable(boolean enable) {
        mBrandEnable = enable;
        for (ImageView card : mCards) {
            card.setVisibility(enable ? VISIBLE : GONE);
        }
    }

    public boolean isAttached() {
        return isAttachedToWindow();
    }
}
