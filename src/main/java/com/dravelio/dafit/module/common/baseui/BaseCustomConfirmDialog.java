/*
 * Builds its content from DialogCustomConfirmBinding and wires both buttons in the constructor.
 * The title and the confirm action can be set afterwards, at any time before the user taps.
 */
package com.dravelio.dafit.module.common.baseui;

import android.app.Dialog;
import android.content.Context;

import androidx.viewbinding.ViewBinding;

import com.dravelio.dafit.module.common.databinding.DialogCustomConfirmBinding;

/**
 * A dialog with a question (its title) above a confirm and a cancel button: both close it, and
 * confirm then runs its listener.
 */
public class BaseCustomConfirmDialog extends Dialog {
    /**
     * setTitle casts this back to DialogCustomConfirmBinding, so it must hold one.
     */
    protected ViewBinding binding;
    /**
     * Null until set, and then confirm only dismisses.
     */
    private Runnable onConfirmListener;

    public BaseCustomConfirmDialog(Context context) {
        super(context);
        DialogCustomConfirmBinding confirmBinding = DialogCustomConfirmBinding.inflate(getLayoutInflater());
        binding = confirmBinding;
        setContentView(confirmBinding.getRoot());
        confirmBinding.tvCancel.setOnClickListener(v -> dismiss());
        confirmBinding.tvConfirm.setOnClickListener(v -> {
            // Dismisses before running the listener, so the listener runs with the dialog already
            // closing.
            dismiss();
            if (onConfirmListener != null) {
                onConfirmListener.run();
            }
        });
    }

    /**
     * Writes into the layout's own title view rather than the window title.
     */
    @Override
    public void setTitle(CharSequence title) {
        ((DialogCustomConfirmBinding) binding).tvTitle.setText(title);
    }

    public void setOnConfirmListener(Runnable listener) {
        onConfirmListener = listener;
    }
}
