/*
 * Holds fixed, pre-parsed Uri locations for status media, plus one shared LiveData for results.
 * The *Dir fields are file URIs of the app's folders under Android/media on primary storage, each
 * ending with a slash. The *Tree fields are content URIs of the external storage documents
 * provider: either the tree root or documents inside it. All values are built once in the static
 * initializer the first time the class is used, and they never change afterwards.
 */
package app.storage;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class UriConstants {
    /**
     * A process-wide Integer LiveData that starts with no value, so observers are not called until
     * something sets or posts one.
     */
    public static final MutableLiveData<Integer> resultLiveData = new MutableLiveData<>();
    public static final Uri appBusinessStatusesTree;
    public static final Uri appDpDownloadsTree;
    public static final Uri appEditDpTree;
    public static final Uri appGbStatusesTree;
    public static final Uri appStickerDownloadsTree;
    public static final Uri appWhatsappStatusesTree;
    public static final Uri businessStatusesDir;
    public static final Uri businessStatusesTree;
    public static final Uri dpDownloadsDir;
    public static final Uri editDpDir;
    public static final Uri gbStatusesDir;
    public static final Uri gbStatusesTree;
    public static final Uri stickerDownloadsDir;
    /**
     * The tree root that every other *Tree URI is built under. Each of their document ids starts
     * with this root's id and appends a longer path.
     */
    public static final Uri treeRootUri;
    public static final Uri whatsappStatusesDir;
    public static final Uri whatsappStatusesTree;

    static {
        // Each Uri.parse result goes through checkNotNullExpressionValue, which throws
        // NullPointerException with the given text if the value is null; the text is only the
        // message.
        Uri uriParse = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia");
        Intrinsics.checkNotNullExpressionValue(uriParse, "parse(\"content://com.and\u2026imary%3AAndroid%2Fmedia\")");
        treeRootUri = uriParse;
        // The file paths are hard-coded under /storage/emulated/0 instead of coming from
        // Environment.getExternalStorageDirectory() as in StatusFolders, so the two can point at
        // different places.
        Uri uriParse2 = Uri.parse("file:///storage/emulated/0/Android/media/com.telvonor.status.downloadvideo.sr/Acme Status Saver/GBWhatsapp Statuses/");
        Intrinsics.checkNotNullExpressionValue(uriParse2, "parse(\"file://${appMainF\u2026Path}${GbStatusFolder}/\")");
        gbStatusesDir = uriParse2;
        Uri uriParse3 = Uri.parse("file:///storage/emulated/0/Android/media/com.telvonor.status.downloadvideo.sr/Acme Status Saver/Whatsapp Statuses/");
        Intrinsics.checkNotNullExpressionValue(uriParse3, "parse(\"file://${appMainF\u2026{WhatsappStatusFolder}/\")");
        whatsappStatusesDir = uriParse3;
        Uri uriParse4 = Uri.parse("file:///storage/emulated/0/Android/media/com.telvonor.status.downloadvideo.sr/Acme Status Saver/BWhatsapp Statuses/");
        Intrinsics.checkNotNullExpressionValue(uriParse4, "parse(\"file://${appMainF\u2026BWhatsappStatusFolder}/\")");
        businessStatusesDir = uriParse4;
        Uri uriParse5 = Uri.parse("file:///storage/emulated/0/Android/media/com.telvonor.status.downloadvideo.sr/Acme Status Saver/Dp Downloads/");
        Intrinsics.checkNotNullExpressionValue(uriParse5, "parse(\"file://${appMainF\u2026th}${DpDownloadFolder}/\")");
        dpDownloadsDir = uriParse5;
        Uri uriParse6 = Uri.parse("file:///storage/emulated/0/Android/media/com.telvonor.status.downloadvideo.sr/Acme Status Saver/Edit Dp/");
        Intrinsics.checkNotNullExpressionValue(uriParse6, "parse(\"file://${appMainF\u2026erPath}${DpEditFolder}/\")");
        editDpDir = uriParse6;
        Uri uriParse7 = Uri.parse("file:///storage/emulated/0/Android/media/com.telvonor.status.downloadvideo.sr/Acme Status Saver/Sticker Downloads/");
        Intrinsics.checkNotNullExpressionValue(uriParse7, "parse(\"file://${appMainF\u2026tickerDownloadsFolder}/\")");
        stickerDownloadsDir = uriParse7;
        // whatsappStatusesTree, businessStatusesTree and gbStatusesTree point at hidden .Statuses
        // folders of other packages inside the same tree. They can only be opened through a grant
        // on treeRootUri.
        Uri uriParse8 = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses");
        Intrinsics.checkNotNullExpressionValue(uriParse8, "parse(\"${mainFileTree}co\u2026App%2FMedia%2F.Statuses\")");
        whatsappStatusesTree = uriParse8;
        Uri uriParse9 = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp Business%2FMedia%2F.Statuses");
        Intrinsics.checkNotNullExpressionValue(uriParse9, "parse(\"${mainFileTree}co\u2026ess%2FMedia%2F.Statuses\")");
        businessStatusesTree = uriParse9;
        Uri uriParse10 = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fcom.gbwhatsapp%2FGBWhatsApp%2FMedia%2F.Statuses");
        Intrinsics.checkNotNullExpressionValue(uriParse10, "parse(\"${mainFileTree}co\u2026App%2FMedia%2F.Statuses\")");
        gbStatusesTree = uriParse10;
        // The app*Tree fields name the same folders as the *Dir fields, but as documents in the
        // tree and without a trailing slash. Their folder names must match the file paths above.
        // Those names keep their spaces unescaped, unlike the percent-encoded separators around
        // them.
        Uri uriParse11 = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fcom.telvonor.status.downloadvideo.sr%2FAcme Status Saver%2FWhatsapp Statuses");
        Intrinsics.checkNotNullExpressionValue(uriParse11, "parse(\"${appMainFolderTr\u2026${WhatsappStatusFolder}\")");
        appWhatsappStatusesTree = uriParse11;
        Uri uriParse12 = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fcom.telvonor.status.downloadvideo.sr%2FAcme Status Saver%2FBWhatsapp Statuses");
        Intrinsics.checkNotNullExpressionValue(uriParse12, "parse(\"${appMainFolderTr\u2026{BWhatsappStatusFolder}\")");
        appBusinessStatusesTree = uriParse12;
        Uri uriParse13 = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fcom.telvonor.status.downloadvideo.sr%2FAcme Status Saver%2FGBWhatsapp Statuses");
        Intrinsics.checkNotNullExpressionValue(uriParse13, "parse(\"${appMainFolderTree}${GbStatusFolder}\")");
        appGbStatusesTree = uriParse13;
        Uri uriParse14 = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fcom.telvonor.status.downloadvideo.sr%2FAcme Status Saver%2FDp Downloads");
        Intrinsics.checkNotNullExpressionValue(uriParse14, "parse(\"${appMainFolderTree}${DpDownloadFolder}\")");
        appDpDownloadsTree = uriParse14;
        Uri uriParse15 = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fcom.telvonor.status.downloadvideo.sr%2FAcme Status Saver%2FEdit Dp");
        Intrinsics.checkNotNullExpressionValue(uriParse15, "parse(\"${appMainFolderTree}${DpEditFolder}\")");
        appEditDpTree = uriParse15;
        Uri uriParse16 = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fcom.telvonor.status.downloadvideo.sr%2FAcme Status Saver%2FSticker Downloads");
        Intrinsics.checkNotNullExpressionValue(uriParse16, "parse(\"${appMainFolderTr\u2026StickerDownloadsFolder}\")");
        appStickerDownloadsTree = uriParse16;
        new MutableLiveData<>();
    }

    // Kotlin callers read the status trees through these getters.
    public static Uri getWhatsappStatusesTree() {
        return whatsappStatusesTree;
    }

    public static Uri getBusinessStatusesTree() {
        return businessStatusesTree;
    }

    public static Uri getGbStatusesTree() {
        return gbStatusesTree;
    }
}
