package com.dorvinia.cylavik.activities.fm.manager;

/** Told when the home guide dialog that HomeGuideManager shows is dismissed. */
public interface IHomeGuideDialogDismissListener {
    void onDialogDismiss();
}
