/*
 * Confirm dialog that keeps the base dialog's layout and behaviour, and then, after the base
 * constructor has built the binding, relabels the confirm and cancel buttons with this app's OK
 * and Cancel strings.
 */
package com.caltenex.band.my;

import android.content.Context;

import com.caltenex.band.noise.R;
import com.dravelio.dafit.module.common.baseui.BaseCustomConfirmDialog;
import com.dravelio.dafit.module.common.databinding.DialogCustomConfirmBinding;

public class CustomConfirmDialog extends BaseCustomConfirmDialog {

    public CustomConfirmDialog(Context context) {
        super(context);
        ((DialogCustomConfirmBinding) binding).tvConfirm.setText(R.string.btn_ok);
        ((DialogCustomConfirmBinding) binding).tvCancel.setText(R.string.btn_cancel);
    }
}
