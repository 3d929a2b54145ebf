/*
 * Grid of status images for the app type held in UriConstants.resultLiveData. loadMediaList starts
 * a background load through launchLiveStatusesLoad and keeps its Job. The OnListLoaded result
 * posts the tab title to MessageBus, switches between the empty and list views, and submits the
 * list with ImageListCommitCallback, which clears loading. onResume cancels a running job, resets
 * loading, updates the icon and reloads. Item clicks either open SwipeAbleImagesActivity with
 * items stored in MediaCache or start a download whose completion marks the row. binding and
 * mediaAdapter must be set before any view callback, since their getters throw.
 */
package app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.recyclerview.widget.RecyclerView;

import app.storage.UriConstants;
import app.util.UtilsKt;
import app.callbacks.RecyclerClickCallback;
import app.databinding.FragmentStatusImagesBinding;
import app.events.MessageBus;
import app.media.MediaAdapter;
import app.media.MediaCache;
import app.model.MediaFile;
import kotlinx.coroutines.Job;

import com.airbnb.lottie.LottieAnimationView;
import com.telvonor.status.downloadvideo.sr.R;
import com.telvonor.status.downloadvideo.sr.activities.SwipeAbleImagesActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the media list for the app type held in resultLiveData, and reloads when that value
 * changes or when the fragment resumes.
 */
public final class ImageListFragment extends Hilt_ImageListFragment implements RecyclerClickCallback, View.OnClickListener {

   /**
    * Stops loadMediaList from starting a load while one is in progress. It is set before each load
    * and cleared by ImageListCommitCallback, onResume or Listener.
    */
   public boolean loading;

   /**
    * Handle of the latest load, kept so onResume can cancel it while still active.
    */
   public Job loadJob;

   /**
    * Must be set before onCreateView runs, since that method only returns its root.
    */
   public FragmentStatusImagesBinding binding;
   public MediaAdapter mediaAdapter;
   public static final int TAG_REQUEST_CODE = 0;

   /**
    * Never returns null; if binding is unset, this throws.
    */
   public final FragmentStatusImagesBinding getBinding() {
      FragmentStatusImagesBinding binding = this.binding;
      if (binding != null) {
         return binding;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   /**
    * Same pattern as getBinding: it throws if mediaAdapter has not been set.
    */
   public final MediaAdapter getMediaAdapter() {
      MediaAdapter adapter = this.mediaAdapter;
      if (adapter != null) {
         return adapter;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("mediaAdapter");
         throw null;
      }
   }

   /**
    * Starts a load unless one is running. resultLiveData must hold a Number, because its value is
    * unboxed below.
    */
   public final void loadMediaList() {
      // Exceptions here are caught and dropped. If one is thrown after loading is set, loading
      // stays true until onResume clears it.
      try {
         if (this.loading) {
            return;
         }

         final FragmentStatusImagesBinding binding = this.getBinding();
         this.loading = true;
         // The adapter's committed list, so an empty result means nothing is on screen yet or the
         // last load found nothing.
         List currentList = this.getMediaAdapter().getCurrentList();
         Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
         // The animation replaces the empty view only when nothing is shown yet. Otherwise the old
         // list stays visible during a reload.
         if (currentList.isEmpty()) {
            binding.emptyView.setVisibility(View.GONE);
            ((LottieAnimationView) binding.loadingView.animationView).setVisibility(View.VISIBLE);
         }

         // requireActivity throws if the fragment is detached; the surrounding catch absorbs that.
         final FragmentActivity activity = this.requireActivity();
         Object appType = UriConstants.resultLiveData.getValue();
         // Throws when no app type has been set yet, which ends this attempt inside the try.
         Intrinsics.checkNotNull(appType);

         // Shows the loaded list and posts the tab title with its size
         final class OnListLoaded extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object result) {
               // The loader hands back an ArrayList; any other type would fail this cast.
               ArrayList list = (ArrayList) result;
               Intrinsics.checkNotNullParameter(list, "list");
               ImageListFragment fragment = ImageListFragment.this;
               // While selectAll is set, the result is dropped and loading is not cleared here;
               // onResume and Listener reset it.
               if (!fragment.getMediaAdapter().selectAll) {
                  // Posted as "title (count),0", for example "Images (12),0". The part after the
                  // comma is a tab index.
                  MessageBus.post(fragment.getString(R.string.images) + " (" + list.size() + "),0");
                  if (list.isEmpty()) {
                     binding.recyclerView.setVisibility(View.GONE);
                     binding.emptyView.setVisibility(View.VISIBLE);
                  } else {
                     binding.recyclerView.setVisibility(View.VISIBLE);
                     binding.emptyView.setVisibility(View.GONE);
                  }

                  ListAdapter adapter = fragment.getMediaAdapter();
                  // submitList diffs against the current list, and the callback runs after the
                  // commit, so loading stays true until the new list is in place.
                  adapter.submitList(list, new ImageListCommitCallback(fragment, binding));
               }

               return Unit.INSTANCE;
            }

            OnListLoaded() {
               // Arity 1, matching the single list argument.
               super(1);
            }
         }
         // intValue unboxes the app type. The returned Job replaces loadJob without cancelling an
         // earlier one here.
         this.loadJob = UtilsKt.launchLiveStatusesLoad(activity, ((Number) appType).intValue(), false, new OnListLoaded());
      } catch (Exception e) {
      }

   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // Returns the root of a binding that is already set instead of inflating one; getBinding
      // throws if it is unset.
      final ConstraintLayout root = this.getBinding().root;
      Intrinsics.checkNotNullExpressionValue(root, "binding.root");
      return root;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      final MediaAdapter mediaAdapter = this.getMediaAdapter();
      // Clicks come back to onItemClick, and selection mode is switched off each time the view is
      // created.
      mediaAdapter.itemClickCallback = this;
      mediaAdapter.selectionMode = false;
      final FragmentStatusImagesBinding binding = this.getBinding();
      MediaAdapter mediaAdapter2 = this.getMediaAdapter();
      RecyclerView recyclerView = binding.recyclerView;
      // A grid with span count 1 lays the items out as a single column.
      recyclerView.setAdapter(mediaAdapter2);
      // With no item animator, list updates appear without change animations.
      recyclerView.setItemAnimator(null);
      recyclerView.setLayoutManager(new GridLayoutManager(this.requireActivity(), 1));
      final LiveData resultLiveData = UriConstants.resultLiveData;
      // LiveData also hands its current value to a new observer once the view is started, so
      // Listener can fire next to onResume's own load. The observer is removed when this view is
      // destroyed.
      final LifecycleOwner owner = this.getViewLifecycleOwner();
      // Each new value of resultLiveData reloads the list through Listener.
      resultLiveData.observe(owner, new ListenerWrapper(new Listener(this)));
      // The empty state's messenger button (cvWatch) opens the chosen messenger through onClick.
      binding.ibWhatsApp.setOnClickListener(this);
   }

   @Override
   public final void onItemAction(int recyclerId, int position) {
      // R.id.cl opens the viewer and R.id.ivDownload downloads; clicks on other ids are ignored.
      Object item = this.getMediaAdapter().getItem(position);
      // getItem reads the adapter's current list, so position must be valid in that list.
      Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
      final MediaFile mediaModel = (MediaFile) item;
      if (recyclerId == R.id.cl) {
         UtilsKt.enabled = false;
         // The adapter's items are kept in MediaCache before the viewer opens; only the path goes
         // in the intent.
         MediaCache.recentItems = this.getMediaAdapter().imageItems();
         this.startActivity((new Intent(this.requireActivity(), SwipeAbleImagesActivity.class)).putExtra("path", mediaModel.path));
      } else if (recyclerId == R.id.ivDownload) {
         // An item already flagged only gets a toast, and no second download starts.
         if (mediaModel.downloaded) {
            final FragmentActivity activity = this.requireActivity();
            String message = this.getString(R.string.already_downloaded);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.already_downloaded)");
            UtilsKt.showToastIfAlive(activity, message);
         } else {
            final FragmentActivity activity = this.requireActivity();
            Object appType = UriConstants.resultLiveData.getValue();
            Intrinsics.checkNotNull(appType);
            // Same app type as in loadMediaList, but with no try here a null value throws out of
            // the click.
            int appTypeValue = ((Number) appType).intValue();
            // The callback updates this position when the download finishes, so the row should
            // stay at that index until then.
            final ImageDownloadCompleteAction callback = new ImageDownloadCompleteAction(this, mediaModel, position);
            UtilsKt.startDownload(activity, appTypeValue, mediaModel, callback);
         }
      }

   }

   /**
    * onDeletePress, onSharePress and onDialogDismissed are left empty, so these actions do nothing
    * on this screen.
    */
   @Override
   public final void onDeletePress(MediaFile mediaModel, int position) {
      
   }

   @Override
   public final void onSharePress(MediaFile mediaModel) {
      
   }

   @Override
   public final void onDialogDismissed() {
      
   }

   public final void updateIcon() {
      FragmentStatusImagesBinding binding = this.getBinding();
      // The value is compared only after the null check. For example, 3 gives gb_whatsapp, 2 gives
      // business_whatsapp, and 1 or null gives whatsapp.
      Integer appType = UriConstants.resultLiveData.getValue();
      // 3 and 2 each pick their own icon; null or any other value gets the default icon.
      binding.ivAppIcon.setImageResource(appType == null || appType != 3 ? (appType == null || appType != 2 ? R.drawable.whatsapp : R.drawable.business_whatsapp) : R.drawable.gb_whatsapp);
   }

   @Override
   public final void onResume() {
      super.onResume();

      try {
         // Any still-active earlier load is cancelled before the reload below starts another.
         final Job loadJob = this.loadJob;
         if (loadJob != null) {
            if (loadJob.isActive()) {
               loadJob.cancel(null);
            }
         }

         // Must be cleared here, or loadMediaList below returns at once.
         this.loading = false;
      } catch (Exception e) {
      }

      // The icon is refreshed before the reload, so it matches the app type the load reads.
      this.updateIcon();
      this.loadMediaList();
   }

   @Override
   public final void onClick(View v) {
      final View ibWhatsApp = this.getBinding().ibWhatsApp;
      // Only the ibWhatsApp view is handled, and other views passed in are ignored. The analytics
      // event is logged before the messenger opens.
      if (Intrinsics.areEqual(v, ibWhatsApp)) {
         UtilsKt.logAnalyticsEvent(this.requireActivity(), "PHOTO_WATCH_BTN");
         this.openWhatsApp(this.requireActivity());
      }

   }
}
