/*
 * Builder-style wrapper around a Dialog with one text field and a commit label. builder must be
 * called first. It inflates the layout, wires a watcher that enables the label only while the
 * trimmed text is non-empty, and creates the dialog that the other setters and show rely on. The
 * commit listener runs the caller's code and then dismisses the dialog. getCommitMessage returns
 * the trimmed text. show opens the dialog, then later focuses the field and toggles the soft
 * keyboard.
 */
package com.ralravia.lntf.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ralravia.lntf.R;

/**
 * 备注:自定义输入对话框
 * 
 */
public class MyInputDialog {

    private Context context;
    private Dialog dialog;
    private EditText content_edittext;
    private TextView commit_textview;

    public MyInputDialog(Context context) {
        this.context = context;
    }

    public MyInputDialog builder(boolean flag) {
        View view = LayoutInflater.from(context).inflate(R.layout.input_dialog_layout, null);
        content_edittext = (EditText) view.findViewById(R.id.content_edittext);
        commit_textview = (TextView) view.findViewById(R.id.commit_textview);
        content_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty: "  " greys and disables the label, while
                // "a " enables it in the theme colour. The watcher fires only on changes, so the
                // state before any typing comes from the layout.
                if ("".equals(s.toString().trim())) {
                    commit_textview.setTextColor(context.getResources().getColor(R.color.gray_6));
                    commit_textview.setEnabled(false);
                } else {
                    commit_textview.setTextColor(context.getResources().getColor(R.color.theme_color));
                    commit_textview.setEnabled(true);
                }
            }
        });

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        if (flag) {
            // TYPE_SYSTEM_ALERT lets the dialog appear without an activity window, which requires
            // the system alert window permission.
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }

        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        return this;
    }

    public MyInputDialog setEditTextHint(String hint) {
        if ("".equals(hint)) {
            content_edittext.setHint("");
        } else {
            content_edittext.setHint(hint);
        }
        return this;
    }

    public MyInputDialog setGravity(int gravity) {
        // Ignored before builder. setCancelable and setCanceledOnTouchOutside below have no such
        // check and need builder to have run.
        if (dialog != null) {
            dialog.getWindow().setGravity(gravity);
        }
        return this;
    }

    public MyInputDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public MyInputDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public MyInputDialog setCommitOnclickListener(final View.OnClickListener listener) {
        // A null listener leaves the label without a click handler, so tapping commit neither runs
        // code nor closes the dialog.
        if (listener != null) {
            commit_textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(v);
                    // Dismiss comes after the caller's listener, so that code runs while the
                    // dialog is still showing.
                    dialog.dismiss();
                }
            });
        }
        return this;
    }

    public String getCommitMessage() {
        if (content_edittext != null) {
            return content_edittext.getText().toString().trim();
        }
        // Returns an empty string until builder has bound the field.
        return "";
    }

    public void show() {
        dialog.show();

        // The 300 ms delay lets the dialog attach before focus is requested. The task runs on the
        // UI thread.
        content_edittext.postDelayed(new Runnable() {
            @Override
            public void run() {
                /** 打开软键盘 */
                content_edittext.requestFocus();
                InputMethodManager inputManager = (InputMethodManager) content_edittext.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput opens the keyboard only if it is hidden when this task runs; if
                // it is already visible, the call hides it.
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 300);
    }
}
