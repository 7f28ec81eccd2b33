// Stand-in for the AnyLayer dialog library (per.goweii.anylayer): a fluent builder that shows
// a full-screen layer with inflated content over the activity's window decor view.
// Written for this project.
package per.goweii.anylayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class AnyLayer {

    private static final Object LAYER_TAG = new Object();

    private final Activity activity;
    private int layoutId;
    private int backgroundColor = Color.TRANSPARENT;
    private int gravity = Gravity.CENTER;
    private boolean cancelableOnTouchOutside = true;
    private boolean cancelableOnClickKeyBack = true;
    private long animDuration = -1;
    private LayerManager.IAnim contentAnim;
    private LayerManager.OnLayerDismissListener dismissListener;
    private LayerManager.IDataBinder dataBinder;
    private final SparseArray<LayerManager.OnLayerClickListener> clickListeners = new SparseArray<>();
    private final SparseArray<Boolean> clickDismisses = new SparseArray<>();

    private FrameLayout background;
    private View content;
    private Animator runningAnim;
    private boolean shown;

    private AnyLayer(Activity activity) {
        this.activity = activity;
    }

    public static AnyLayer with(Context context) {
        Context c = context;
        while (c != null) {
            if (c instanceof Activity) {
                return new AnyLayer((Activity) c);
            }
            if (!(c instanceof ContextWrapper)) {
                break;
            }
            Context base = ((ContextWrapper) c).getBaseContext();
            if (base == c) {
                break;
            }
            c = base;
        }
        throw new IllegalArgumentException("AnyLayer needs an Activity context");
    }

    public AnyLayer contentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public AnyLayer backgroundColorInt(int color) {
        this.backgroundColor = color;
        return this;
    }

    public AnyLayer gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public AnyLayer cancelableOnTouchOutside(boolean cancelable) {
        this.cancelableOnTouchOutside = cancelable;
        return this;
    }

    public AnyLayer cancelableOnClickKeyBack(boolean cancelable) {
        this.cancelableOnClickKeyBack = cancelable;
        return this;
    }

    public AnyLayer defaultContentAnimDuration(long ms) {
        this.animDuration = ms;
        return this;
    }

    public AnyLayer contentAnim(LayerManager.IAnim anim) {
        this.contentAnim = anim;
        return this;
    }

    public AnyLayer onLayerDismissListener(LayerManager.OnLayerDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    public AnyLayer bindData(LayerManager.IDataBinder binder) {
        this.dataBinder = binder;
        return this;
    }

    public AnyLayer onClick(LayerManager.OnLayerClickListener listener, int... ids) {
        for (int id : ids) {
            clickListeners.put(id, listener);
            clickDismisses.put(id, false);
        }
        return this;
    }

    public AnyLayer onClick(int id, LayerManager.OnLayerClickListener listener) {
        return onClick(listener, id);
    }

    public AnyLayer onClickToDismiss(int... ids) {
        return onClickToDismiss(null, ids);
    }

    public AnyLayer onClickToDismiss(LayerManager.OnLayerClickListener listener, int... ids) {
        for (int id : ids) {
            clickListeners.put(id, listener);
            clickDismisses.put(id, true);
        }
        return this;
    }

    public void show() {
        if (shown) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        background = new FrameLayout(activity);
        background.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        background.setBackgroundColor(backgroundColor);
        background.setTag(LAYER_TAG);
        background.setClickable(true);
        background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelableOnTouchOutside) {
                    dismiss();
                }
            }
        });
        background.setFocusable(true);
        background.setFocusableInTouchMode(true);
        background.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_BACK || !shown) {
                    return false;
                }
                if (event.getAction() == KeyEvent.ACTION_UP && cancelableOnClickKeyBack) {
                    dismiss();
                }
                return true;
            }
        });

        content = LayoutInflater.from(activity).inflate(layoutId, background, false);
        ViewGroup.LayoutParams raw = content.getLayoutParams();
        FrameLayout.LayoutParams lp;
        if (raw instanceof FrameLayout.LayoutParams) {
            lp = (FrameLayout.LayoutParams) raw;
        } else if (raw != null) {
            lp = new FrameLayout.LayoutParams(raw.width, raw.height);
        } else {
            lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.gravity = gravity;
        content.setClickable(true);
        background.addView(content, lp);
        decor.addView(background);
        shown = true;
        background.requestFocus();

        for (int i = 0; i < clickListeners.size(); i++) {
            final int id = clickListeners.keyAt(i);
            final LayerManager.OnLayerClickListener listener = clickListeners.valueAt(i);
            final boolean toDismiss = clickDismisses.get(id, false);
            View target = content.findViewById(id);
            if (target == null) {
                continue;
            }
            target.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onClick(AnyLayer.this, v);
                    }
                    if (toDismiss) {
                        dismiss();
                    }
                }
            });
        }

        if (dataBinder != null) {
            dataBinder.bind(this);
        }

        // Without a contentAnim this stub shows and later removes the content at once, with no
        // fade of the background either, while the library falls back to its own default
        // animations.
        if (contentAnim != null) {
            Animator in = contentAnim.inAnim(content);
            if (in != null) {
                if (animDuration >= 0) {
                    in.setDuration(animDuration);
                }
                runningAnim = in;
                in.start();
            }
        }
    }

    public void dismiss() {
        if (!shown) {
            return;
        }
        shown = false;
        if (runningAnim != null) {
            runningAnim.cancel();
            runningAnim = null;
        }
        if (dismissListener != null) {
            dismissListener.onDismissing(this);
        }
        final View layer = background;
        Animator out = contentAnim != null ? contentAnim.outAnim(content) : null;
        if (out == null) {
            removeLayer(layer);
            return;
        }
        if (animDuration >= 0) {
            out.setDuration(animDuration);
        }
        out.addListener(new AnimatorListenerAdapter() {
            private boolean done;

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!done) {
                    done = true;
                    if (runningAnim == animation) {
                        runningAnim = null;
                    }
                    removeLayer(layer);
                }
            }
        });
        runningAnim = out;
        out.start();
    }

    private void removeLayer(View layer) {
        ViewGroup parent = (ViewGroup) layer.getParent();
        if (parent != null) {
            parent.removeView(layer);
            // Hand the back key back to a layer still showing underneath, if any.
            for (int i = parent.getChildCount() - 1; i >= 0; i--) {
                View child = parent.getChildAt(i);
                if (child.getTag() == LAYER_TAG) {
                    child.requestFocus();
                    break;
                }
            }
        }
        if (dismissListener != null) {
            dismissListener.onDismissed(this);
        }
    }

    public boolean isShow() {
        return shown;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        if (content == null) {
            return null;
        }
        return (V) content.findViewById(id);
    }
}
