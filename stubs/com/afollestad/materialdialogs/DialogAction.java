// Stands in for material-dialogs core 0.9.6.0 (com.afollestad.materialdialogs.DialogAction): the
// button of a dialog that was clicked.
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE,
    NEGATIVE
}
