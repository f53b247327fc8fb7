package com.duowan.dwcrbox.modcr;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

public class Mod {

    private static final String SO_FILE = "modcr";
    private static final int TEXT_SIZE = 6;
    private static final int TITLE_SIZE = 7;
    private static final int TEXT_PADDING = 2;
    static View sDialog;
    static ModView sView;
    static int[] values = new int[8];
    static ByteBuffer sBuffer;
    private static Runnable sRunnable = new Runnable() {
        @Override
        public void run() {
            if (sView == null || !sView.isAttached()) return;
            sView.postDelayed(this, 100);
            if (sBuffer != null) {
                boolean isInMatching = (sBuffer.getInt(0) != 0);
                if (isInMatching) {
                    for (int i = 0; i < 8; i++) {
                        values[i] = sBuffer.getInt((i + 2) * 4);
                    }
                    sView.setData(sBuffer.getInt(4), values);
                    sView.setVisibility(View.VISIBLE);
                } else {
                    sView.setVisibility(View.GONE);
                }
            } else {
                sView.setVisibility(View.GONE);
            }
        }
    };

    public static void init(final Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                System.loadLibrary(SO_FILE);
                sBuffer = getData();
                if (sBuffer != null) {
                    sBuffer.order(ByteOrder.LITTLE_ENDIAN);
                }
                show(activity);
            }
        });
    }

    public static float computeDensity(Context context) {
        int height = context.getResources().getDisplayMetrics().heightPixels;
        int width = context.getResources().getDisplayMetrics().widthPixels;
        return Math.min(height / 640f, width / 360f);
    }

    public static void show(Activity activity) {
        if (sView == null) {
            BitmapHelper.init(activity);
            final FrameLayout container = createFrameLayoutContainer(activity);
            sView = new ModView(activity);
            sDialog = createDialog(activity);
            container.addView(sView);
            container.addView(createRightArrows(activity));
            container.addView(sDialog);
            final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            decorView.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            sView.removeCallbacks(sRunnable);
            sView.post(sRunnable);
            sView.setVisibility(View.GONE);
            sDialog.setVisibility(View.GONE);
        } else {
            sView.setVisibility(View.VISIBLE);
        }
    }

    private static void mockData() {
        for (int i = 0; i < values.length; i++) {
            values[i] = 26000000 + getRandomInteger(28, 1);
        }
        sView.setData(getRandomInteger(10, 0), values);
        sView.setVisibility(View.VISIBLE);
    }

    private static int getRandomInteger(int max, int min) {
        return (int) (Math.random() * (max - min)) + min;
    }

    /**
     * Provided by the native library.
     */
    native static ByteBuffer getData();

    @NonNull
    private static View createDialog(Activity activity) {
        final FrameLayout container = createFrameLayoutContainer(activity);
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sDialog != null) sDialog.setVisibility(View.GONE);
            }
        });
        LinearLayout dialog = new LinearLayout(activity);
        dialog.setOnClickListener(null);
        dialog.setBackground(getGradientDrawable(0xFF636A7C, 0xFF636A7C));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        dialog.setLayoutParams(layoutParams);
        int padding = (int) (10 * computeDensity(activity) + 0.5f);
        dialog.setPadding(padding, padding, padding, padding);
        dialog.setOrientation(LinearLayout.VERTICAL);
        dialog.setGravity(Gravity.CENTER);
        FrameLayout titleContainer = new FrameLayout(activity);
        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(FrameLayout.LayoutParams
                .MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        titleContainer.setLayoutParams(fl);
        titleContainer.addView(createTitle(activity));
        titleContainer.addView(createCloseButton(activity));
        dialog.addView(titleContainer);
        dialog.addView(createDialogBody(activity));
        container.addView(dialog);
        return container;
    }

    private static View createTitle(Activity activity) {
        TextView view = new TextView(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        float density = computeDensity(activity);
        view.setLayoutParams(params);
        view.setText("助手设置");
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TITLE_SIZE * density);
        return view;
    }

    private static View createDialogBody(Activity activity) {
        LinearLayout container = new LinearLayout(activity);
        final float density = computeDensity(activity);
        int padding = (int) (10 * computeDensity(activity) + 0.5f);
        container.setLayoutParams(new LinearLayout.LayoutParams((int) (251 * density + 0.5f), ViewGroup.LayoutParams.WRAP_CONTENT));
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackground(getGradientDrawable(Color.WHITE, Color.WHITE));
        container.setPadding(padding, padding, padding, 5);

        LinearLayout waterContainer = new LinearLayout(activity);
        LinearLayout.LayoutParams wl = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        wl.bottomMargin = 10;
        waterContainer.setLayoutParams(wl);
        waterContainer.setOrientation(LinearLayout.VERTICAL);
        waterContainer.addView(createText(activity, "记录对手圣水"));
        waterContainer.addView(createWater(activity));
        container.addView(waterContainer);

        LinearLayout brandContainer = new LinearLayout(activity);
        LinearLayout.LayoutParams bl = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bl.bottomMargin = 10;
        brandContainer.setLayoutParams(bl);
        brandContainer.setOrientation(LinearLayout.VERTICAL);
        brandContainer.addView(createText(activity, "记录对手卡牌"));
        brandContainer.addView(createBrand(activity));
        container.addView(brandContainer);

        LinearLayout modeContainer = new LinearLayout(activity);
        LinearLayout.LayoutParams ml = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ml.bottomMargin = 10;
        modeContainer.setLayoutParams(ml);
        modeContainer.setOrientation(LinearLayout.VERTICAL);
        modeContainer.addView(createText(activity, "模式选择"));
        modeContainer.addView(createMode(activity));
        container.addView(modeContainer);

        container.addView(createUrl(activity));

        return container;
    }

    private static View createText(Activity activity, String text) {
        LinearLayout container = new LinearLayout(activity);
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setLayoutParams(ll);

        TextView labelView = new TextView(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        setTextViewMargin(params);
        labelView.setLayoutParams(params);

        float density = computeDensity(activity);
        labelView.setText(text);
        labelView.setTextColor(Color.GRAY);
        labelView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE * density);
        labelView.setGravity(Gravity.CENTER);
        container.addView(labelView);

        TextView spacerView = new TextView(activity);
        spacerView.setText(text);
        spacerView.setTextColor(Color.WHITE);
        spacerView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE * density);
        spacerView.setGravity(Gravity.CENTER);
        spacerView.setLayoutParams(params);
        container.addView(spacerView);
        return container;
    }

    private static View createWater(Activity activity) {
        LinearLayout container = new LinearLayout(activity);
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setLayoutParams(ll);

        TextView switchView = new TextView(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        setTextViewMargin(params);
        float density = computeDensity(activity);
        int padding = (int) (TEXT_PADDING * density);
        switchView.setPadding(padding, padding, padding, padding);
        switchView.setLayoutParams(params);
        if (sView != null) {
            changeEnableStatus(switchView, sView.isWaterEnable());
        } else {
            switchView.setText("关闭");
        }
        switchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof TextView) {
                    TextView tv = (TextView) v;
                    if (sView == null) return;
                    if (sView.isWaterEnable()) {
                        changeEnableStatus(tv, false);
                        sView.setWaterEnable(false);
                    } else {
                        changeEnableStatus(tv, true);
                        sView.setWaterEnable(true);
                    }
                }
            }
        });
        switchView.setTextColor(Color.WHITE);
        switchView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE * density);
        switchView.setGravity(Gravity.CENTER);
        container.addView(switchView);

        TextView spacerView = new TextView(activity);
        spacerView.setText("关闭");
        spacerView.setTextColor(Color.WHITE);
        spacerView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE * density);
        spacerView.setGravity(Gravity.CENTER);
        spacerView.setLayoutParams(params);
        container.addView(spacerView);
        return container;
    }

    static void changeEnableStatus(TextView tv, boolean enable) {
        if (enable) {
            tv.setText("开启");
            tv.setBackground(getGradientDrawable(0xFF4BABFF, 0xFF000000));
        } else {
            tv.setText("关闭");
            tv.setBackground(getGradientDrawable(0xFF999999, 0xFF000000));
        }
    }

    @NonNull
    private static GradientDrawable getGradientDrawable(int color, int stroke) {
        GradientDrawable gdb = new GradientDrawable();
        gdb.setColor(color);
        gdb.setCornerRadius(10.0f);
        gdb.setStroke(2, stroke);
        return gdb;
    }

    private static View createBrand(Activity activity) {
        LinearLayout container = new LinearLayout(activity);
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        container.setLayoutParams(ll);
        container.setOrientation(LinearLayout.HORIZONTAL);

        TextView switchView = new TextView(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        setTextViewMargin(params);
        final float density = computeDensity(activity);
        int padding = (int) (TEXT_PADDING * density);
        switchView.setPadding(padding, padding, padding, padding);
        switchView.setLayoutParams(params);
        if (sView != null) {
            changeEnableStatus(switchView, sView.isBrandEnable());
        } else {
            switchView.setText("关闭");
        }
        switchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v instanceof TextView) {
                    TextView tv = (TextView) v;
                    if (sView == null) return;
                    if (sView.isBrandEnable()) {
                        changeEnableStatus(tv, false);
                        sView.setBrandEnable(false);
                    } else {
                        changeEnableStatus(tv, true);
                        sView.setBrandEnable(true);
                    }
                }
            }
        });
        switchView.setTextColor(Color.WHITE);
        switchView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE * density);
        switchView.setGravity(Gravity.CENTER);
        container.addView(switchView);

        TextView spacerView = new TextView(activity);
        spacerView.setText("关闭");
        spacerView.setTextColor(Color.WHITE);
        spacerView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE * density);
        spacerView.setGravity(Gravity.CENTER);
        spacerView.setLayoutParams(params);
        container.addView(spacerView);
        return container;
    }

    private static View createMode(Activity activity) {
        LinearLayout container = new LinearLayout(activity);
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        container.setLayoutParams(ll);
        container.setOrientation(LinearLayout.HORIZONTAL);

        ChooseListener chooseListener = new ChooseListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sView == null) return;
                switch (v.getId()) {
                    case 1:
                        sView.setOrientation(LinearLayout.VERTICAL);
                        break;
                    case 2:
                        sView.setOrientation(LinearLayout.HORIZONTAL);
                        break;
                    default:
                        break;
                }
            }
        });
        TextView leftTV = createChooseView(activity, chooseListener, "左侧显示", 1);
        TextView rightTV = createChooseView(activity, chooseListener, "下方显示", 2);
        if (sView != null) {
            if (sView.isVertical()) {
                leftTV.setBackground(getGradientDrawable(0xFF4BABFF, 0xFF000000));
                rightTV.setBackground(getGradientDrawable(0xFF999999, 0xFF000000));
            } else {
                rightTV.setBackground(getGradientDrawable(0xFF4BABFF, 0xFF000000));
                leftTV.setBackground(getGradientDrawable(0xFF999999, 0xFF000000));
            }
        }
        container.addView(leftTV);
        container.addView(rightTV);
        return container;
    }

    @NonNull
    private static TextView createChooseView(Activity activity, ChooseListener chooseListener, String text, int id) {
        final TextView chooseView = new TextView(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.weight = 1;
        setTextViewMargin(params);
        final float density = computeDensity(activity);
        chooseView.setLayoutParams(params);
        chooseView.setText(text);
        chooseView.setOnClickListener(chooseListener);
        chooseListener.add(chooseView);
        chooseView.setTextColor(Color.WHITE);
        chooseView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE * density);
        chooseView.setId(id);
        int padding = (int) (TEXT_PADDING * density);
        chooseView.setPadding(padding, padding, padding, padding);
        chooseView.setGravity(Gravity.CENTER);
        return chooseView;
    }

    private static void setTextViewMargin(LinearLayout.LayoutParams params) {
        params.leftMargin = TEXT_PADDING;
        params.rightMargin = TEXT_PADDING;
        params.topMargin = TEXT_PADDING;
        params.bottomMargin = TEXT_PADDING;
    }

    private static View createUrl(Activity activity) {
        ImageView image = new ImageView(activity);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        image.setLayoutParams(params);
        BitmapHelper.displayBitmap("ic_cr_url", image);
        return image;
    }

    private static View createCloseButton(Activity activity) {
        ImageView image = new ImageView(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        float density = computeDensity(activity);
        params.height = (int) (21 * density + 0.5f);
        params.width = (int) (21 * density + 0.5f);
        image.setLayoutParams(params);
        BitmapHelper.displayBitmap("ic_close", image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sDialog != null) sDialog.setVisibility(View.GONE);
            }
        });
        return image;
    }

    @NonNull
    private static View createRightArrows(Activity activity) {
        ImageView imageView = new ImageView(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.RIGHT;
        final float density = computeDensity(activity);
        params.topMargin = (int) (activity.getResources().getDisplayMetrics().heightPixels / 4.2f);
        params.height = (int) (30 * density + 0.5f);
        params.width = (int) (30 * density + 0.5f);
        imageView.setLayoutParams(params);
        BitmapHelper.displayBitmap("ic_arrows_menu", imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sDialog != null) sDialog.setVisibility(View.VISIBLE);
            }
        });
        return imageView;
    }

    @NonNull
    private static FrameLayout createFrameLayoutContainer(Activity activity) {
        FrameLayout shadowContainer = new FrameLayout(activity);
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        shadowContainer.setLayoutParams(frameLayoutParams);
        return shadowContainer;
    }

    private static class ChooseListener implements View.OnClickListener {
        private List<View> list;
        private View.OnClickListener mListener;

        public ChooseListener(View.OnClickListener listener) {
            list = new ArrayList<>();
            mListener = listener;
        }

        public void add(View view) {
            list.add(view);
        }

        @Override
        public void onClick(View v) {
            GradientDrawable gradientDrawable = getGradientDrawable(0xff999999, 0xFF000000);
            for (View view : list) {
                view.setBackground(gradientDrawable);
            }
            gradientDrawable = getGradientDrawable(0xFF4BABFF, 0xFF000000);
            v.setBackground(gradientDrawable);
            if (mListener != null) mListener.onClick(v);
        }
    }
}
