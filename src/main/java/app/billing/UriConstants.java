package app.billing;

import android.net.Uri;

import androidx.lifecycle.t_2;

import te.i_2;

public final class UriConstants {
    public static final t_2<Integer> resultLiveData = new t_2<>();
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
    public static final Uri treeRootUri;
    public static final Uri whatsappStatusesDir;
    public static final Uri whatsappStatusesTree;

    static {
        Uri uriParse = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia");
        i_2.d("parse(\"content://com.and\u2026imary%3AAndroid%2Fmedia\")", uriParse);
        treeRootUri = uriParse;
        Uri uriParse2 = Uri.parse("file:///storage/emulated/0/Android/media/com.telvonor.status.downloadvideo.sr/Acme Status Saver/GBWhatsapp Statuses/");
        i_2.d("parse(\"file://${appMainF\u2026Path}${GbStatusFolder}/\")", uriParse2);
        gbStatusesDir = uriParse2;
        Uri uriParse3 = Uri.parse("file:///storage/emulated/0/Android/media/com.telvonor.status.downloadvideo.sr/Acme Status Saver/Whatsapp Statuses/");
        i_2.d("parse(\"file://${appMainF\u2026{WhatsappStatusFolder}/\")", uriParse3);
        whatsappStatusesDir = uriParse3;
        Uri uriParse4 = Uri.parse("file:///storage/emulated/0/Android/media/com.telvonor.status.downloadvideo.sr/Acme Status Saver/BWhatsapp Statuses/");
        i_2.d("parse(\"file://${appMainF\u2026BWhatsappStatusFolder}/\")", uriParse4);
        businessStatusesDir = uriParse4;
        Uri uriParse5 = Uri.parse("file:///storage/emulated/0/Android/media/com.telvonor.status.downloadvideo.sr/Acme Status Saver/Dp Downloads/");
        i_2.d("parse(\"file://${appMainF\u2026th}${DpDownloadFolder}/\")", uriParse5);
        dpDownloadsDir = uriParse5;
        Uri uriParse6 = Uri.parse("file:///storage/emulated/0/Android/media/com.telvonor.status.downloadvideo.sr/Acme Status Saver/Edit Dp/");
        i_2.d("parse(\"file://${appMainF\u2026erPath}${DpEditFolder}/\")", uriParse6);
        editDpDir = uriParse6;
        Uri uriParse7 = Uri.parse("file:///storage/emulated/0/Android/media/com.telvonor.status.downloadvideo.sr/Acme Status Saver/Sticker Downloads/");
        i_2.d("parse(\"file://${appMainF\u2026tickerDownloadsFolder}/\")", uriParse7);
        stickerDownloadsDir = uriParse7;
        Uri uriParse8 = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses");
        i_2.d("parse(\"${mainFileTree}co\u2026App%2FMedia%2F.Statuses\")", uriParse8);
        whatsappStatusesTree = uriParse8;
        Uri uriParse9 = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp Business%2FMedia%2F.Statuses");
        i_2.d("parse(\"${mainFileTree}co\u2026ess%2FMedia%2F.Statuses\")", uriParse9);
        businessStatusesTree = uriParse9;
        Uri uriParse10 = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fcom.gbwhatsapp%2FGBWhatsApp%2FMedia%2F.Statuses");
        i_2.d("parse(\"${mainFileTree}co\u2026App%2FMedia%2F.Statuses\")", uriParse10);
        gbStatusesTree = uriParse10;
        Uri uriParse11 = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fcom.save.status.downloadvideo.sr%2FAcme Status Saver%2FWhatsapp Statuses");
        i_2.d("parse(\"${appMainFolderTr\u2026${WhatsappStatusFolder}\")", uriParse11);
        appWhatsappStatusesTree = uriParse11;
        Uri uriParse12 = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fcom.save.status.downloadvideo.sr%2FAcme Status Saver%2FBWhatsapp Statuses");
        i_2.d("parse(\"${appMainFolderTr\u2026{BWhatsappStatusFolder}\")", uriParse12);
        appBusinessStatusesTree = uriParse12;
        Uri uriParse13 = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fcom.save.status.downloadvideo.sr%2FAcme Status Saver%2FGBWhatsapp Statuses");
        i_2.d("parse(\"${appMainFolderTree}${GbStatusFolder}\")", uriParse13);
        appGbStatusesTree = uriParse13;
        Uri uriParse14 = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fcom.save.status.downloadvideo.sr%2FAcme Status Saver%2FDp Downloads");
        i_2.d("parse(\"${appMainFolderTree}${DpDownloadFolder}\")", uriParse14);
        appDpDownloadsTree = uriParse14;
        Uri uriParse15 = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fcom.save.status.downloadvideo.sr%2FAcme Status Saver%2FEdit Dp");
        i_2.d("parse(\"${appMainFolderTree}${DpEditFolder}\")", uriParse15);
        appEditDpTree = uriParse15;
        Uri uriParse16 = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2Fcom.save.status.downloadvideo.sr%2FAcme Status Saver%2FSticker Downloads");
        i_2.d("parse(\"${appMainFolderTr\u2026StickerDownloadsFolder}\")", uriParse16);
        appStickerDownloadsTree = uriParse16;
        new t_2<>();
    }
}
