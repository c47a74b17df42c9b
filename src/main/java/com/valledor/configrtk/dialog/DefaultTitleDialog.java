/*
 * Builds a platform dialog with a title bar, content text, an optional custom view, and confirm
 * and cancel buttons, taking its values from a Builder. Callers can still change the content,
 * view, title and click handlers after it is built. Builder.build hands the builder to the private
 * constructor, whose init inflates the layout and copies the builder's fields into the views.
 * Button clicks read the current listener fields when they fire, so listeners set later still take
 * effect; with no listener, a click dismisses the dialog. dismiss(boolean) stores a crowd-out
 * flag, and the wrapped dismiss listener passes that flag on.
 */
package com.valledor.configrtk.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valledor.configrtk.R;

/**
 * {@link DefaultTitleDialog} 默认带top title的dialog
 *
 */
public class DefaultTitleDialog extends android.app.Dialog implements Dialog {

    private View contentView;
    private TextView tvContent;
    private TextView tvTitle;
    private LinearLayout llDialog;
    private TextView tvCancel;
    private TextView tvConfirm;
    private ViewGroup viewContainer;

    private OnDialogClickListener confirmDialogClickListener;
    private OnDialogClickListener cancelDialogClickListener;

    /**
     * Written by dismiss(boolean) and read by the wrapped dismiss listener; a plain dismiss()
     * leaves whatever value the last dismiss(boolean) stored.
     */
    private boolean isCrowdOut;

    private DefaultTitleDialog(Context context, Builder builder) {
        super(context, R.style.DefaultTitleDialog);
        init(context, builder);
    }

    private void init(Context context, final Builder builder) {
        // Inflated without a parent, and every lookup below searches this root; the layout must
        // provide all six ids, since the results are used later without null checks.
        contentView = View.inflate(context, R.layout.dialog_default_title, null);
        tvContent = contentView.findViewById(R.id.tv_content);
        tvTitle = contentView.findViewById(R.id.tv_title);
        llDialog = contentView.findViewById(R.id.ll_dialog_shape);
        tvCancel = contentView.findViewById(R.id.tv_cancel);
        tvConfirm = contentView.findViewById(R.id.tv_confirm);
        viewContainer = contentView.findViewById(R.id.view_container);

        setContentView(contentView);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        String title = builder.title;
        String contentString = builder.contentString;
        Spanned contentSpanned = builder.contentSpanned;
        String confirmText = builder.confirmText;
        String cancelText = builder.cancelText;

        confirmDialogClickListener = builder.confirmClickListener;
        cancelDialogClickListener = builder.cancelClickListener;

        int cancelButtonState = builder.cancelButtonState;
        int titleState = builder.titleState;
        View view = builder.view;

        // A null builder view makes setView hide the container, so a dialog built without a view
        // has no empty area.
        setView(view);

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }

        // The builder's titleState is applied even when no title was given, so a visible title
        // then shows the layout's default text.
        tvTitle.setVisibility(titleState);

        if (!TextUtils.isEmpty(contentString)) {
            tvContent.setText(contentString);
        }

        // Checked after the String content, so when both kinds of content are set the Spanned text
        // wins.
        if (!TextUtils.isEmpty(contentSpanned)) {
            tvContent.setText(contentSpanned);
        }

        // Null or empty button texts keep the texts the layout defines.
        if (!TextUtils.isEmpty(confirmText)) {
            tvConfirm.setText(confirmText);
        }

        if (!TextUtils.isEmpty(cancelText)) {
            tvCancel.setText(cancelText);
        }

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When a listener is set, the dialog does not dismiss itself; the listener
                // receives the dialog and must close it if needed.
                if (confirmDialogClickListener != null) {
                    confirmDialogClickListener.onClick(v, DefaultTitleDialog.this);
                } else {
                    // 默认关闭自身dialog
                    DefaultTitleDialog.this.dismiss();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelDialogClickListener != null) {
                    cancelDialogClickListener.onClick(v, DefaultTitleDialog.this);
                } else {
                    // 默认关闭自身dialog
                    DefaultTitleDialog.this.dismiss();
                }
            }
        });

        // Only non-VISIBLE states are applied, so the default VISIBLE leaves the cancel button as
        // the layout defines it.
        if (cancelButtonState != View.VISIBLE) {
            tvCancel.setVisibility(cancelButtonState);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * A null text hides the content view, while an empty string keeps it visible but blank.
     */
    public void setContent(CharSequence text) {
        tvContent.setText(text);
        if (text != null) {
            tvContent.setVisibility(View.VISIBLE);
        } else {
            tvContent.setVisibility(View.GONE);
        }
    }

    public void setConfirmClickListener(OnDialogClickListener listener) {
        this.confirmDialogClickListener = listener;
    }

    public void setCancelClickListener(OnDialogClickListener listener) {
        this.cancelDialogClickListener = listener;
    }

    public View getCancelButton() {
        return tvCancel;
    }

    public View getConfirmButton() {
        return tvConfirm;
    }

    /**
     * 设置内容区域view
     */
    public void setView(View view) {
        setView(view, false);
    }

    /**
     * @param view            内容区域的view
     * @param keepDialogWidth 保持宽和当前dialog布局的宽一致
     */
    public void setView(View view, boolean keepDialogWidth) {
        // The dialog's width is known only after layout, so matching it is meaningful only when
        // this is called after the dialog has been shown.
        if (keepDialogWidth) {
            viewContainer.getLayoutParams().width = contentView.getWidth();
        }
        // The container holds at most one custom view, because the previous one is removed before
        // each add or hide.
        viewContainer.removeAllViews();
        if (view != null) {
            viewContainer.setVisibility(View.VISIBLE);
            viewContainer.addView(view);
        } else {
            viewContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // A null title raises AssertionError instead of clearing the title; any non-null title
        // also makes the title visible, overriding the builder's titleState.
        if (title == null) {
            throw new AssertionError();
        }
        tvTitle.setText(title);
        tvTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismiss(boolean isCrowdOut) {
        // The flag is stored before dismissing, so the wrapped dismiss listener reads this call's
        // value.
        this.isCrowdOut = isCrowdOut;
        super.dismiss();
    }

    @Override
    public void setOnDismissListener(final Dialog.OnDismissListener listener) {
        // Adapts the platform callback to Dialog.OnDismissListener, handing it the stored
        // crowd-out flag instead of the DialogInterface; the listener must be non-null.
        super.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listener.onDismiss(isCrowdOut);
            }
        });
    }

    @Override
    public void setOnShowListener(final Dialog.OnShowListener listener) {
        super.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                listener.onShow();
            }
        });
    }

    @Override
    public boolean isCanShow() {
        // This dialog type never refuses to be shown.
        return true;
    }

    /**
     * Receives the clicked button and the dialog, so a handler can update or dismiss that dialog.
     */
    public interface OnDialogClickListener {
        void onClick(View v, DefaultTitleDialog dialog);
    }


    public static class Builder {
        private Spanned contentSpanned;
        private String contentString;
        private String title;
        private String confirmText;
        private String cancelText;
        private OnDialogClickListener confirmClickListener;
        private OnDialogClickListener cancelClickListener;
        /**
         * The values given to titleState and cancelButtonState go straight to setVisibility, so
         * they should be View.VISIBLE, INVISIBLE or GONE.
         */
        private int titleState = View.VISIBLE;
        private int cancelButtonState = View.VISIBLE;
        private View view;

        /**
         * Instances are created only through DefaultTitleDialog.builder().
         */
        private Builder() {

        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder content(String content) {
            this.contentString = content;
            return this;
        }

        public Builder content(Spanned content) {
            this.contentSpanned = content;
            return this;
        }

        public Builder confirmText(String confirm) {
            this.confirmText = confirm;
            return this;
        }

        public Builder cancelText(String cancel) {
            this.cancelText = cancel;
            return this;
        }

        public Builder view(View view) {
            this.view = view;
            return this;
        }

        public Builder confirmClickListener(OnDialogClickListener confirmClickListener) {
            this.confirmClickListener = confirmClickListener;
            return this;
        }

        public Builder cancelClickListener(OnDialogClickListener cancelClickListener) {
            this.cancelClickListener = cancelClickListener;
            return this;
        }

        public Builder cancelButtonState(int cancelButtonState) {
            this.cancelButtonState = cancelButtonState;
            return this;
        }

        public Builder titleState(int titleState) {
            this.titleState = titleState;
            return this;
        }

        /**
         * Each call creates a new dialog from the builder's current values, so one builder can
         * produce several dialogs.
         */
        public DefaultTitleDialog build(Context context) {
            return new DefaultTitleDialog(context, this);
        }
    }

}
