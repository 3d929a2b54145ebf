/*
 * Lists media files in a one-column grid and acts on taps. onViewCreated wires the adapter and
 * subscribes to UriConstants.resultLiveData. onResume cancels any running load, then calls
 * updateStatusIcon and loadMedia, and loadMedia starts a background load whose callback shows
 * either the list or the empty layout. The fields isLoading, loadJob and binding are shared by
 * these steps: isLoading keeps loads from overlapping, and loadJob lets the next resume cancel the
 * last load. Taps arrive through onItemAction and either open ExoPlayerActivity or start a
 * download that later marks the item through VideoDownloadCompleteAction.
 */
package app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.Job;

import com.airbnb.lottie.LottieAnimationView;
import com.telvonor.status.downloadvideo.sr.activities.ExoPlayerActivity;

import java.util.ArrayList;
import java.util.List;

import app.media.MediaAdapter;
import app.media.MediaCache;
import databinding.MediaListBinding;
import app.events.MessageBus;
import app.listeners.BackOrOpenWhatsAppClickListener;
import app.model.MediaFile;
import app.callbacks.RecyclerClickCallback;
import tasks.SubmitListCallback;
import app.storage.UriConstants;
import app.util.UtilsKt;

/**
 * Grid of media for the type held in UriConstants.resultLiveData. A click plays an item or
 * downloads it, and each load reports its count on MessageBus.
 */
public final class VideoListFragment extends Hilt_VideoListFragment implements RecyclerClickCallback {
   public static final int DEFAULT_FLAG = 0;
   /**
    * Adapter behind the grid. The position given to onItemAction indexes its current list, and
    * every method here reads it through getMediaAdapter without a null check.
    */
   public MediaAdapter mediaAdapter;
   /**
    * loadMedia sets this to true when a load starts; within this class only onResume sets it back
    * to false.
    */
   public boolean isLoading;
   /**
    * Job of the most recent load, or null before the first one; only the latest job is kept.
    */
   public Job loadJob;
   /**
    * Binding whose root onCreateView returns; loadMedia treats null as not ready and returns.
    */
   public MediaListBinding binding;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // No view is inflated here, so binding must be set before onCreateView runs; a null binding
      // throws NullPointerException when root is read.
      MediaListBinding listBinding = this.binding;
      ConstraintLayout root = listBinding.root;
      return root;
   }

   /**
    * An active load job is cancelled and isLoading is cleared first, because loadMedia returns
    * early while isLoading is set.
    */
   @Override
   public final void onResume() {
      super.onResume();

      try {
         Job job = this.loadJob;
         if (job != null && job.isActive()) {
            job.cancel(null);
         }

         // Without this reset, a cancelled job would leave isLoading true and block every later
         // load.
         this.isLoading = false;
      } catch (Exception e) {
      }

      // The icon is set before loading, so it matches the type the new load reads.
      this.updateStatusIcon();
      this.loadMedia();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      MediaListBinding listBinding = this.binding;
      MediaAdapter adapter = this.getMediaAdapter();
      // Taps from the adapter reach onItemAction because this fragment is registered as its
      // itemClickCallback.
      adapter.itemClickCallback = this;
      adapter.selectionMode = false;
      MediaAdapter listAdapter = this.getMediaAdapter();
      RecyclerView recyclerView = listBinding.recyclerView;
      recyclerView.setAdapter(listAdapter);
      // With no item animator, notifyItemChanged after a download redraws the cell without a
      // change animation.
      recyclerView.setItemAnimator(null);
      // A span count of 1 gives a single column.
      recyclerView.setLayoutManager(new GridLayoutManager(this.requireActivity(), 1));
      LiveData typeLiveData = UriConstants.resultLiveData;
      // Because the observer is tied to the view's lifecycle, it stops when the view is destroyed.
      // LiveData also hands it the current value, if there is one, when it becomes active, so an
      // existing type reaches RefreshCallback as well.
      LifecycleOwner owner = this.getViewLifecycleOwner();
      RefreshCallback refreshCallback = new RefreshCallback(this);
      // Every new value of resultLiveData goes through RefreshCallback, which cancels the current
      // load and reloads.
      typeLiveData.observe(owner, new ObserverWrapper(refreshCallback));
      // Mode 1 picks the VideoListFragment branch of the listener, which needs this fragment as
      // its target.
      BackOrOpenWhatsAppClickListener clickListener = new BackOrOpenWhatsAppClickListener(1, this);
      listBinding.appSelector.setOnClickListener(clickListener);
   }

   /**
    * A click on cl opens the player. A click on ivDownload downloads the item or toasts if it is
    * already downloaded. Any other view ID does nothing.
    */
   @Override
   public final void onItemAction(int viewId, int position) {
      // getItem throws IndexOutOfBoundsException if position is outside the adapter's current
      // list.
      MediaFile item = (MediaFile) this.getMediaAdapter().getItem(position);
      // The tests are inverted: any ID other than cl enters this branch, and inside it only
      // ivDownload does anything.
      if (viewId != com.telvonor.status.downloadvideo.sr.R.id.cl) {
         if (viewId == com.telvonor.status.downloadvideo.sr.R.id.ivDownload) {
            if (item.downloaded) {
               FragmentActivity activity = this.requireActivity();
               String message = this.getString(com.telvonor.status.downloadvideo.sr.R.string.already_downloaded);
               UtilsKt.showToast(activity, message);
            } else {
               FragmentActivity activity = this.requireActivity();
               Object type = UriConstants.resultLiveData.getValue();
               // resultLiveData must hold a value here; null throws on the cast to Number.
               UtilsKt.startDownload(activity, ((Number) type).intValue(), item,
                     new VideoDownloadCompleteAction(this, item, position));
            }
         }
      } else {
         // The whole list is handed over through the static MediaCache, while the intent carries
         // only the clicked path.
         MediaCache.savedItems = this.getMediaAdapter().videoItems();
         this.startActivity(new Intent(this.requireActivity(), ExoPlayerActivity.class).putExtra("path", item.path));
      }
   }

   /**
    * Reads the LiveData value directly, so the icon follows whatever type is current at call time,
    * not only observer updates.
    */
   public final void updateStatusIcon() {
      MediaListBinding listBinding = this.binding;
      Integer type = UriConstants.resultLiveData.getValue();
      // A type of 3 picks gb_whatsapp and 2 picks business_whatsapp. Any other value, including
      // null, picks the first drawable.
      int icon = type == null || type.intValue() != 3
            ? type == null || type.intValue() != 2 ? com.telvonor.status.downloadvideo.sr.R.drawable.whatsapp
            : com.telvonor.status.downloadvideo.sr.R.drawable.business_whatsapp
            : com.telvonor.status.downloadvideo.sr.R.drawable.gb_whatsapp;
      listBinding.appIcon.setImageResource(icon);
   }

   /**
    * Loading is skipped while isLoading is set or the binding is null. Exceptions are swallowed,
    * and in that case isLoading may stay true.
    */
   public final void loadMedia() {
      try {
         if (this.isLoading) {
            return;
         }

         final MediaListBinding listBinding = this.binding;
         if (listBinding == null) {
            return;
         }

         // The flag goes up before any further work, so a second call during this load returns at
         // the first check.
         this.isLoading = true;
         List<MediaFile> currentList = this.getMediaAdapter().getCurrentList();
         // The loading animation appears only when the list is empty, so a reload over existing
         // items keeps them on screen.
         if (currentList.isEmpty()) {
            ((LottieAnimationView) listBinding.loading.animationView).setVisibility(View.VISIBLE);
            listBinding.emptyLayout.setVisibility(View.GONE);
         }

         FragmentActivity activity = this.requireActivity();
         // The type is read once here; a later change of the LiveData value does not affect this
         // load.
         Object type = UriConstants.resultLiveData.getValue();

         // Result callback for this load. It captures listBinding from this call, so it updates
         // the views that were bound when the load began, even if binding changes later.
         final class LoadMediaAction extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object result) {
               // A result that is not an ArrayList throws ClassCastException inside the callback.
               ArrayList list = (ArrayList) result;
               VideoListFragment fragment = VideoListFragment.this;
               // While selectAll is set, the result is dropped and the current list stays as it
               // is.
               if (!fragment.getMediaAdapter().selectAll) {
                  // For example, 12 items post "<videos label> (12),1".
                  MessageBus.post(fragment.getString(com.telvonor.status.downloadvideo.sr.R.string.videos) + " (" + list.size() + "),1");
                  // After each accepted result, exactly one of emptyLayout and recyclerView is
                  // left visible.
                  boolean empty = list.isEmpty();
                  if (empty) {
                     listBinding.emptyLayout.setVisibility(View.VISIBLE);
                     listBinding.recyclerView.setVisibility(View.GONE);
                  } else {
                     listBinding.emptyLayout.setVisibility(View.GONE);
                     listBinding.recyclerView.setVisibility(View.VISIBLE);
                  }

                  ListAdapter adapter = fragment.getMediaAdapter();
                  // submitList runs this callback after the new list has been committed to the
                  // adapter; 1 and listBinding are passed to it unchanged.
                  SubmitListCallback submitCallback = new SubmitListCallback(fragment, 1, listBinding);
                  adapter.submitList(list, submitCallback);
               }

               // Nothing in this callback clears isLoading, and when a result is dropped the
               // callback leaves the loading animation as it was.
               return Unit.INSTANCE;
            }

            LoadMediaAction() {
               // super(1) gives the lambda an arity of one, matching Function1.
               super(1);
            }
         }

         // The job is kept so onResume and RefreshCallback can cancel it before another load.
         this.loadJob = UtilsKt.launchLiveStatusesLoad(activity, ((Number) type).intValue(), true, new LoadMediaAction());
      } catch (Exception e) {
      }
   }

   /**
    * These three callbacks do nothing in this fragment.
    */
   @Override
   public final void onSelectionChanged() {
   }

   @Override
   public final void onItemClick(MediaFile item) {
   }

   /**
    * Plain getter with no null check; callers dereference the result directly.
    */
   public final MediaAdapter getMediaAdapter() {
      return this.mediaAdapter;
   }

   @Override
   public final void onItemLongClick(MediaFile item, int position) {
   }
}
