/*
 * Hosts a three-tab pager of images, videos and saved items and runs the storage-access flow. The
 * constructor registers four activity-result launchers, each callback taking this fragment.
 * onViewCreated may load a native ad, runs checkStoragePermissions, then builds the adapter and
 * attaches the tabs. From API 30, access is judged by a persisted tree-URI grant. Below that,
 * write permission is checked first and read permission after it, with dialogs that either ask for
 * the permission or send the user to settings. While resumed, the fragment observes the MessageBus
 * with homeStateObserver and detaches it on pause.
 */
package app.fragments;

import android.app.Dialog;
import android.content.UriPermission;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.os.BuildCompat;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telvonor.status.downloadvideo.sr.ads.AdFlags;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;
import java.util.Objects;

import app.media.TabsAdapter;
import app.ads.NativeAdLoader;
import callbacks.MediaPickerResultCallback;
import callbacks.ReadStorageResultCallback;
import databinding.StatusTabsBinding;
import app.events.MessageBus;
import app.component.LanguageUtils;
import results.SettingsResultCallback;
import app.billing.AdPrefs;
import app.util.LiveDataHolder;
import app.storage.UriConstants;

public final class StatusTabsFragment extends Hilt_StatusTabsFragment {

   public static final int DEFAULT_FLAG = 0;
   /**
    * Set in onViewCreated and null until then.
    */
   public TabsAdapter viewPagerAdapter;
   /**
    * Replaced each time showPermissionSettingsDialog runs, so it refers to the most recent
    * settings dialog.
    */
   public AlertDialog permissionSettingAlertDialog;
   /**
    * Read by onCreateView without a null check, so it must be set before the view is created.
    */
   public StatusTabsBinding binding;
   /**
    * The same instance is registered in onResume and removed in onPause, so removeObserver matches
    * the one observe added.
    */
   public final HomeStateObserver homeStateObserver = new HomeStateObserver(this);
   /**
    * Final and assigned in the constructor, because registerForActivityResult must be called
    * before the fragment is created.
    */
   public final ActivityResultLauncher<String> readPermissionLauncher;
   public final ActivityResultLauncher<String> permissionLauncher;
   public final ActivityResultLauncher<android.content.Intent> mediaPickerLauncher;
   public final ActivityResultLauncher<android.content.Intent> settingsLauncher;

   @Override
   public final void onPause() {
      super.onPause();

      // Any failure while detaching is swallowed, so it never propagates out of onPause.
      try {
         HomeStateObserver observer = this.homeStateObserver;
         LiveData liveData = MessageBus.liveData;
         // Only detach while the bus still has active observers.
         if (liveData.hasActiveObservers()) {
            liveData.removeObserver(observer);
         }
      } catch (Exception e) {
      }
   }

   @Override
   public final void onResume() {
      super.onResume();

      try {
         HomeStateObserver observer = this.homeStateObserver;

         try {
            // observe ties the observer to this fragment's lifecycle. The inner catch lets the
            // flag reset below run even if registering fails.
            MessageBus.liveData.observe(this, observer);
         } catch (Exception e) {
         }

         // This is the same reset PageChangeCallback does on each page switch: the flag goes back
         // to FALSE, but only while something observes it.
         MutableLiveData<Boolean> flagLiveData = LiveDataHolder.flagLiveData;
         if (flagLiveData.hasActiveObservers()) {
            flagLiveData.setValue(Boolean.FALSE);
         }
      } catch (Exception e) {
      }
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      StatusTabsBinding viewBinding = this.getBinding();

      try {
         // When adPrefs is null the whole ad block is skipped and the container keeps its laid-out
         // visibility.
         if (adPrefs != null) {
            boolean adRemoved = AdPrefs.isAdRemoved();
            FrameLayout adContainer = viewBinding.adContainer;
            // An ad loads only when ads are not removed and a network is available, otherwise the
            // container is hidden. A null loader in the first case leaves the container untouched.
            if (!adRemoved && LanguageUtils.isNetworkAvailable(this.getActivity())) {
               NativeAdLoader adLoader = this.nativeAdLoader;
               if (adLoader != null) {
                  adLoader.loadNativeAd(false, AdFlags.mainNativeEnabled, adContainer,
                        this.getString(com.telvonor.status.downloadvideo.sr.R.string.nativeid));
               }
            } else {
               adContainer.setVisibility(View.GONE);
            }
         }
      } catch (Exception e) {
      }

      // The check only shows dialogs or posts runnables and then returns, so the tabs below are
      // built whatever its outcome.
      this.checkStoragePermissions();
      this.viewPagerAdapter = new TabsAdapter(this.getChildFragmentManager(), this.getLifecycle());
      PageChangeCallback pageChangeCallback = new PageChangeCallback();
      ViewPager2 viewPager = viewBinding.viewPager;
      // Registers the page change callback on the pager.
      viewPager.registerOnPageChangeCallback(pageChangeCallback);

      TabsAdapter adapter = this.viewPagerAdapter;
      if (adapter != null) {
         // Tab order is images at 0, videos at 1, saved at 2. The images and videos titles start
         // at a count of 0, and VideoListFragment later posts a message with its real count.
         adapter.addFragment(new ImageListFragment(),
               this.getString(com.telvonor.status.downloadvideo.sr.R.string.images) + " (0)");
         this.viewPagerAdapter.addFragment(new VideoListFragment(),
               this.getString(com.telvonor.status.downloadvideo.sr.R.string.videos) + " (0)");
         this.viewPagerAdapter.addFragment(new StatusDownloadsFragment(),
               this.getString(com.telvonor.status.downloadvideo.sr.R.string.saved));
         // setAdapter runs after all three addFragment calls, so the pager starts with the full
         // page list.
         this.getBinding().viewPager.setAdapter(this.viewPagerAdapter);
      }

      TabConfigurator tabConfigurator = new TabConfigurator(this);
      TabLayout tabLayout = viewBinding.tabLayout;
      // attach requires the pager to have an adapter already, which the block above sets.
      // TabConfigurator is the strategy called for each tab position.
      new TabLayoutMediator(tabLayout, viewPager, tabConfigurator).attach();
   }

   /**
    * When the read check returns 0, only a delayed runnable is posted. Any other result runs the
    * rationale check and then shows the request dialog for read access.
    */
   public final void requestReadStoragePermission() {
      if (ContextCompat.checkSelfPermission(this.requireActivity(), "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
         Handler handler = this.handler;
         // The runnable runs one second later on the handler's thread, not immediately.
         handler.postDelayed(new DismissPermissionDialogRunnable(this), 1000L);
      } else {
         // TextUtils.equals compares two different names and is false, so the left side is true
         // and the rationale call happens exactly on API 23 and up.
         FragmentActivity activity = this.requireActivity();
         // The result of this rationale check is not used.
         if ((BuildCompat.isAtLeastT() || !TextUtils.equals("android.permission.POST_NOTIFICATIONS",
               "android.permission.READ_EXTERNAL_STORAGE")) && Build.VERSION.SDK_INT >= 23) {
            activity.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
         }

         // true marks this dialog as the read-permission request for its OK button.
         this.showPermissionDialog(true);
      }
   }

   public final void checkStoragePermissions() {
      // API 30 and up checks persisted URI grants and always returns inside that branch. Older
      // versions fall through to the runtime write-permission check.
      int sdkInt = Build.VERSION.SDK_INT;
      if (sdkInt >= 30) {
         List<UriPermission> persistedUriPermissions = this.requireActivity().getContentResolver().getPersistedUriPermissions();
         int size = persistedUriPermissions.size();
         int index = 0;
         // Every persisted grant is scanned. granted becomes true only for a grant whose URI
         // equals treeRootUri and has both read and write, so a read-only grant on that URI, or an
         // empty list, leaves it false.
         boolean granted = false;

         while (index < size) {
            UriPermission permission = persistedUriPermissions.get(index);
            if (Objects.equals(permission.getUri(), UriConstants.treeRootUri)) {
               if (permission.isWritePermission() && permission.isReadPermission()) {
                  granted = true;
               }
            }

            index++;
         }

         // With access already held nothing is shown, and onViewCreated goes on to build the tabs.
         if (granted) {
            return;
         }

         try {
            // The dialog uses DialogTheme and cannot be closed by an outside tap or back. Any
            // failure while building or showing it is swallowed and the method returns.
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.requireActivity(),
                  com.telvonor.status.downloadvideo.sr.R.style.DialogTheme);
            LayoutInflater inflater = this.getLayoutInflater();
            if (inflater == null) {
               inflater = this.onGetLayoutInflater(null);
            }

            View dialogView = inflater.inflate(com.telvonor.status.downloadvideo.sr.R.layout.dialog_permission, null);
            View okButton = (TextView) dialogView.findViewById(com.telvonor.status.downloadvideo.sr.R.id.tvOk);
            dialogBuilder.setView(dialogView);
            AlertDialog dialog = dialogBuilder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            okButton.setOnClickListener(new PermissionDialogClickListener(this, dialog));
            dialog.show();
            return;
         } catch (Exception e) {
            return;
         }
      }

      // When write access is held, the settings-dialog runnable is posted for one second later,
      // and the read request follows at once without waiting for it.
      if (ContextCompat.checkSelfPermission(this.requireActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
         Handler handler = this.handler;
         handler.postDelayed(new DismissSettingsDialogRunnable(this), 1000L);
         this.requestReadStoragePermission();
      } else {
         FragmentActivity activity = this.requireActivity();
         // The two permission names differ, so TextUtils.equals is false. The condition therefore
         // reduces to: false below API 23, otherwise the rationale answer. True shows the
         // settings dialog; false shows the request dialog.
         if (!BuildCompat.isAtLeastT() && TextUtils.equals("android.permission.POST_NOTIFICATIONS",
               "android.permission.WRITE_EXTERNAL_STORAGE") || sdkInt < 23 ? false
               : activity.shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE")) {
            this.showPermissionSettingsDialog();
         } else {
            this.showPermissionDialog(false);
         }
      }
   }

   /**
    * Binds the permission layout by hand: each required view is looked up in turn, and the first
    * one missing ends in a NullPointerException that names it.
    */
   public final void showPermissionSettingsDialog() {
      AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.requireActivity());
      View view = LayoutInflater.from(this.requireActivity())
            .inflate(com.telvonor.status.downloadvideo.sr.R.layout.dialog_permission, null, false);
      // missingId always holds the id about to be checked. For example, if ivPermission,
      // permissionImg and tvCancel exist but tvOk does not, the exception names tvOk.
      int missingId = com.telvonor.status.downloadvideo.sr.R.id.ivPermission;
      if ((ImageView) ViewBindings.findChildViewById(view, com.telvonor.status.downloadvideo.sr.R.id.ivPermission) != null) {
         missingId = com.telvonor.status.downloadvideo.sr.R.id.permissionImg;
         if ((AppCompatImageView) ViewBindings.findChildViewById(view, com.telvonor.status.downloadvideo.sr.R.id.permissionImg) != null) {
            // The layout root is cast to CardView, so another root type throws ClassCastException
            // here.
            CardView root = (CardView) view;
            if ((TextView) ViewBindings.findChildViewById(view, com.telvonor.status.downloadvideo.sr.R.id.tvCancel) != null) {
               TextView okButton = (TextView) ViewBindings.findChildViewById(view, com.telvonor.status.downloadvideo.sr.R.id.tvOk);
               if (okButton != null) {
                  TextView detailView = (TextView) ViewBindings.findChildViewById(view,
                        com.telvonor.status.downloadvideo.sr.R.id.tvPermissionDetail);
                  if (detailView != null) {
                     TextView titleView = (TextView) ViewBindings.findChildViewById(view,
                           com.telvonor.status.downloadvideo.sr.R.id.tvPermissionTitle);
                     if (titleView != null) {
                        // create runs before setView, so the custom view is set on the built
                        // dialog rather than on the builder.
                        AlertDialog dialog = dialogBuilder.create();
                        this.permissionSettingAlertDialog = dialog;
                        dialog.setCanceledOnTouchOutside(false);
                        Dialog settingDialog = this.permissionSettingAlertDialog;
                        settingDialog.setCancelable(false);
                        // Sets the dialog's custom view.
                        this.permissionSettingAlertDialog.setView(root);
                        titleView.setText(this.getString(com.telvonor.status.downloadvideo.sr.R.string.pd));
                        detailView.setText(this.getString(com.telvonor.status.downloadvideo.sr.R.string.permission_denied_permanently));
                        // The OK button is relabelled to lead to settings. tvCancel must exist for
                        // the binding to succeed, yet it gets no listener here.
                        okButton.setText(this.getString(com.telvonor.status.downloadvideo.sr.R.string.go_to_settings));
                        okButton.setOnClickListener(new OpenSettingsClickListener(this));
                        Dialog shownDialog = this.permissionSettingAlertDialog;
                        shownDialog.show();
                        return;
                     }

                     missingId = com.telvonor.status.downloadvideo.sr.R.id.tvPermissionTitle;
                  } else {
                     missingId = com.telvonor.status.downloadvideo.sr.R.id.tvPermissionDetail;
                  }
               } else {
                  missingId = com.telvonor.status.downloadvideo.sr.R.id.tvOk;
               }
            } else {
               missingId = com.telvonor.status.downloadvideo.sr.R.id.tvCancel;
            }
         }
      }

      // getResourceName turns the numeric id into its package:type/name form for the exception
      // message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Shows a non-cancelable request dialog. isReadPermission is handed to the OK button's
    * PermissionOkClickListener.
    */
   public final void showPermissionDialog(boolean isReadPermission) {
      AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this.requireActivity());
      // onGetLayoutInflater(null) makes the inflater on first use; later dialogs reuse it.
      LayoutInflater inflater = this.getLayoutInflater();
      if (inflater == null) {
         inflater = this.onGetLayoutInflater(null);
      }

      View dialogView = inflater.inflate(com.telvonor.status.downloadvideo.sr.R.layout.dialog_permission, null);
      // Unlike the settings dialog, this path does not check that tvOk exists, so a missing view
      // throws NullPointerException at setOnClickListener.
      View okButton = (TextView) dialogView.findViewById(com.telvonor.status.downloadvideo.sr.R.id.tvOk);
      dialogBuilder.setView(dialogView);
      AlertDialog dialog = dialogBuilder.create();
      // With both calls, neither an outside tap nor the back button closes the dialog.
      dialog.setCanceledOnTouchOutside(false);
      dialog.setCancelable(false);
      okButton.setOnClickListener(new PermissionOkClickListener(this, isReadPermission, dialog));
      dialog.show();
   }

   /**
    * All four launchers are registered during construction. Each result callback is given this
    * fragment.
    */
   public StatusTabsFragment() {
      // Both permission launchers use RequestPermission, which takes one permission name per
      // launch: read results go to ReadStorageResultCallback and write results to
      // WriteStorageResultCallback.
      ActivityResultContracts.RequestPermission readContract = new ActivityResultContracts.RequestPermission();
      this.readPermissionLauncher = this.registerForActivityResult(readContract, new ReadStorageResultCallback(this));
      ActivityResultContracts.RequestPermission permissionContract = new ActivityResultContracts.RequestPermission();
      this.permissionLauncher = this.registerForActivityResult(permissionContract, new WriteStorageResultCallback(this));
      // The two intent-based launchers return results from a media picker and from a settings
      // screen.
      ActivityResultContracts.StartActivityForResult mediaPickerContract = new ActivityResultContracts.StartActivityForResult();
      this.mediaPickerLauncher = this.registerForActivityResult(mediaPickerContract, new MediaPickerResultCallback(this));
      ActivityResultContracts.StartActivityForResult settingsContract = new ActivityResultContracts.StartActivityForResult();
      this.settingsLauncher = this.registerForActivityResult(settingsContract, new SettingsResultCallback(this));
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The inflater and container are ignored; the view comes from the existing binding's root.
      ConstraintLayout root = this.getBinding().root;
      return root;
   }

   public final StatusTabsBinding getBinding() {
      StatusTabsBinding viewBinding = this.binding;
      return viewBinding;
   }

   /**
    * The write permission was granted (below API 30): the read permission comes next, as in
    * checkStoragePermissions.
    */
   public final void onPermissionGranted() {
      this.requestReadStoragePermission();
   }

   /**
    * The write permission was refused: the dialog leading to the app's settings is left.
    */
   public final void onPermissionDenied() {
      this.showPermissionSettingsDialog();
   }

   /**
    * Storage access changed: setting the current source type again makes every tab's
    * resultLiveData observer reload its list.
    */
   public final void reloadTabs() {
      // Setting the current value again, even when it is unchanged or null, still notifies every
      // observer, because LiveData dispatches on each setValue.
      UriConstants.resultLiveData.setValue(UriConstants.resultLiveData.getValue());
   }
}
