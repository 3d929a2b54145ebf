package com.google.android.gms.internal.ads;

import android.view.View;

/**
 * The binding of row_language_layout, which R8 merged into this ads-named class (used by
 * app.media.LanguageAdapter): a = root ConstraintLayout, b = ivFlag, c = ivSelected, d = txtLanguage.
 */
public final class oe0 {
    public final View a;
    public final View b;
    public final View c;
    public final View d;

    public oe0(View root, View ivFlag, View ivSelected, View txtLanguage) {
        this.a = root;
        this.b = ivFlag;
        this.c = ivSelected;
        this.d = txtLanguage;
    }
}
