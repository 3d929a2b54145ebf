/*
 * Holds one language row's views, all typed as plain View; the constructor only stores them and
 * does no lookup or null check.
 */
package com.telvonor.status.downloadvideo.sr.databinding;

import android.view.View;

/**
 * Views of row_language_layout, one row of app.media.LanguageAdapter: the root ConstraintLayout,
 * the ivFlag and ivSelected ImageViews and the txtLanguage TextView.
 */
public final class RowLanguageLayoutBinding {
    public final View rootView;
    public final View ivFlag;
    public final View ivSelected;
    public final View txtLanguage;

    public RowLanguageLayoutBinding(View rootView, View ivFlag, View ivSelected, View txtLanguage) {
        this.rootView = rootView;
        this.ivFlag = ivFlag;
        this.ivSelected = ivSelected;
        this.txtLanguage = txtLanguage;
    }
}
