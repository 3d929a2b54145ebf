package app.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.c1_2;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.UriConstants;
import app.billing.UtilsKt;
import app.callbacks.RecyclerClickCallback;
import app.databinding.MediaListBinding;
import app.events.MessageBus;
import app.media.MediaAdapter;
import app.media.MediaCache;
import app.models.DownloadItem2;
import cf.r1;

import com.airbnb.lottie.LottieAnimationView;
import com.telvonor.status.downloadvideo.sr.R;
import com.telvonor.status.downloadvideo.sr.activities.SwipeAbleImagesActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the media list for the app type held in resultLiveData, and reloads when that value
 * changes or when W runs.
 */
public final class MediaListFragment extends HiltFragmentD implements RecyclerClickCallback, View.OnClickListener {

   /**
    * Stops loadMediaList from starting a load while one is in progress. It is set before each load
    * and cleared by HideEmptyAnimRunnable, W or Listener.
    */
   public boolean loading;

   public r1 loadJob;

   public MediaListBinding binding;
   public MediaAdapter mediaAdapter;
   public static final int TAG_REQUEST_CODE = 0;

   /**
    * Never returns null; if binding is unset, this throws.
    */
   public final MediaListBinding getBinding() {
      MediaListBinding binding = this.binding;
      if (binding != null) {
         return binding;
      } else {
         te.i_2.i("binding");
         throw null;
      }
   }

   public final MediaAdapter getMediaAdapter() {
      MediaAdapter adapter = this.mediaAdapter;
      if (adapter != null) {
         return adapter;
      } else {
         te.i_2.i("mediaAdapter");
         throw null;
      }
   }

   /**
    * Starts a load unless one is running. resultLiveData must hold a Number, because its value is
    * unboxed below.
    */
   public final void loadMediaList() {
      try {
         if (this.loading) {
            return;
         }

         final MediaListBinding binding = this.getBinding();
         this.loading = true;
         List currentList = this.getMediaAdapter().u.f;
         te.i_2.d("currentList", currentList);
         // The animation replaces the empty view only when nothing is shown yet. Otherwise the old
         // list stays visible during a reload.
         if (currentList.isEmpty()) {
            binding.emptyView.setVisibility(8);
            ((LottieAnimationView) binding.loadingView.view).setVisibility(0);
         }

         final androidx.fragment.app.y_2 activity = this.o0();
         Object appType = UriConstants.resultLiveData.d();
         te.i_2.b(appType);

         // Shows the loaded list and posts the tab title with its size
         final class OnListLoaded extends te.j_2 implements se.l_2 {
            @Override
            public final Object b(Object result) {
               ArrayList list = (ArrayList) result;
               te.i_2.e("list", list);
               MediaListFragment fragment = MediaListFragment.this;
               // While selectAll is set, the result is dropped and loading is not cleared here; W
               // and Listener reset it.
               if (!fragment.getMediaAdapter().selectAll) {
                  // Posted as "title (count),0", for example "Images (12),0". The part after the
                  // comma is a tab index.
                  MessageBus.post(fragment.E(R.string.images) + " (" + list.size() + "),0");
                  if (list.isEmpty()) {
                     binding.recyclerView.setVisibility(8);
                     binding.emptyView.setVisibility(0);
                  } else {
                     binding.recyclerView.setVisibility(0);
                     binding.emptyView.setVisibility(8);
                  }

                  androidx.recyclerview.widget.v_2 adapter = fragment.getMediaAdapter();
                  adapter.u.b(list, new HideEmptyAnimRunnable(fragment, binding));
               }

               return je.k_2.a;
            }

            OnListLoaded() {
               super(1);
            }
         }
         this.loadJob = UtilsKt.launchCopyTask(activity, ((Number) appType).intValue(), false, new OnListLoaded());
      } catch (Exception e) {
      }

   }

   @Override
   public final View P(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      te.i_2.e("inflater", inflater);
      // Returns the root of a binding that is already set instead of inflating one; getBinding
      // throws if it is unset.
      final ConstraintLayout root = this.getBinding().root;
      te.i_2.d("binding.root", root);
      return root;
   }

   @Override
   public final void a0(View view, Bundle savedInstanceState) {
      te.i_2.e("view", view);
      super.a0(view, savedInstanceState);
      final MediaAdapter mediaAdapter = this.getMediaAdapter();
      // Clicks come back to onItemClick, and selection mode is switched off each time the view is
      // created.
      mediaAdapter.itemClickCallback = this;
      mediaAdapter.selectionMode = false;
      final MediaListBinding binding = this.getBinding();
      MediaAdapter mediaAdapter2 = this.getMediaAdapter();
      RecyclerView recyclerView = binding.recyclerView;
      recyclerView.setAdapter(mediaAdapter2);
      // With no item animator, list updates appear without change animations.
      recyclerView.setItemAnimator(null);
      recyclerView.setLayoutManager(new GridLayoutManager(this.o0(), 1));
      final LiveData resultLiveData = UriConstants.resultLiveData;
      final c1_2 owner = this.F();
      // Each new value of resultLiveData reloads the list through Listener.
      resultLiveData.e(owner, new ListenerWrapper(new Listener(this)));
   }

   @Override
   public final void onItemClick(int recyclerId, int position) {
      // R.id.cl opens the viewer and R.id.ivDownload downloads; clicks on other ids are ignored.
      Object item = this.getMediaAdapter().n(position);
      te.i_2.d("getItem(position)", item);
      final DownloadItem2 mediaModel = (DownloadItem2) item;
      if (recyclerId == R.id.cl) {
         UtilsKt.enabled = false;
         // The adapter's items are kept in MediaCache before the viewer opens; only the path goes
         // in the intent.
         MediaCache.recentItems = this.getMediaAdapter().p();
         this.j0((new Intent(this.o0(), SwipeAbleImagesActivity.class)).putExtra("path", mediaModel.path));
      } else if (recyclerId == R.id.ivDownload) {
         if (mediaModel.downloaded) {
            final androidx.fragment.app.y_2 activity = this.o0();
            String message = this.E(R.string.already_downloaded);
            te.i_2.d("getString(R.string.already_downloaded)", message);
            UtilsKt.showToastIfAlive(activity, message);
         } else {
            final androidx.fragment.app.y_2 activity = this.o0();
            Object appType = UriConstants.resultLiveData.d();
            te.i_2.b(appType);
            int appTypeValue = ((Number) appType).intValue();
            // The callback updates this position when the download finishes, so the row should
            // stay at that index until then.
            final DownloadCompleteAction callback = new DownloadCompleteAction(this, mediaModel, position);
            UtilsKt.startDownload(activity, appTypeValue, mediaModel, callback);
         }
      }

   }

   @Override
   public final void onDeletePress(DownloadItem2 mediaModel, int position) {
      
   }

   @Override
   public final void shareFile(DownloadItem2 mediaModel) {
      
   }

   @Override
   public final void onDialogDismissed() {
      
   }

   public final void updateIcon() {
      MediaListBinding binding = this.getBinding();
      Integer appType = UriConstants.resultLiveData.d();
      // 3 and 2 each pick their own icon; null or any other value gets the default icon.
      binding.ivAppIcon.setImageResource(appType == null || appType != 3 ? (appType == null || appType != 2 ? R.drawable.whatsapp : R.drawable.business_whatsapp) : R.drawable.gb_whatsapp);
   }

   @Override
   public final void W() {
      this.U = true;

      try {
         final r1 loadJob = this.loadJob;
         if (loadJob != null) {
            if (loadJob.a()) {
               loadJob.I(null);
            }
         }

         // Must be cleared here, or loadMediaList below returns at once.
         this.loading = false;
      } catch (Exception e) {
      }

      this.updateIcon();
      this.loadMediaList();
   }

   @Override
   public final void onClick(View v) {
      final View ibWhatsApp = this.getBinding().ibWhatsApp;
      if (te.i_2.a(v, ibWhatsApp)) {
         UtilsKt.logAnalyticsEvent(this.o0(), "PHOTO_WATCH_BTN");
         this.openWhatsApp(this.o0());
      }

   }
}
