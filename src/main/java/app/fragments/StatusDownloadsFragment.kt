/*
 * Shows saved status media in a one-column grid and lets the user open, share or delete items.
 * Every load reads the current value of UriConstants.resultLiveData, runs a background loader, and
 * in its callback posts a count message on MessageBus, toggles the empty view and submits the list
 * to the injected MediaAdapter. A reload from onResume or the resultLiveData observer first
 * cancels any active pendingLoadJob and clears isLoading, then observeDownloads sets the flag
 * again.
 */
package app.fragments

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.dialog.DeleteDialogHelper
import app.storage.UriConstants
import app.storage.launchDownloadDataLoad
import app.util.enabled
import app.util.launchDownloadedImagesLoad
import app.util.showToastIfAlive
import app.callbacks.ActionListener
import app.callbacks.RecyclerClickCallback
import app.listeners.RecentStatusShareListener
import app.listeners.RecentStatusWhatsAppListener
import app.model.MediaFile
import app.media.MediaAdapter
import app.media.MediaCache
import app.events.MessageBus
import com.airbnb.lottie.LottieAnimationView
import com.telvonor.status.downloadvideo.sr.R
import com.telvonor.status.downloadvideo.sr.activities.ExoPlayerActivity
import com.telvonor.status.downloadvideo.sr.activities.SwipeAbleImagesActivity
import app.databinding.StatusDownloadsBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class StatusDownloadsFragment : Hilt_StatusDownloadsFragment(), RecyclerClickCallback {
    /**
     * Not assigned in this class; onCreateView returns its root, so it must be set before the view
     * is created or the lateinit access throws.
     */
    lateinit var binding: StatusDownloadsBinding

    @Inject
    lateinit var mediaAdapter: MediaAdapter

    @Inject
    lateinit var dialogUtils: DeleteDialogHelper

    /**
     * Set by observeDownloads and cleared only by onResume and the resultLiveData observer, not
     * when a load finishes, so observeDownloads starts no new load until one of those runs.
     */
    var isLoading = false
    var pendingLoadJob: Job? = null


    companion object {
        const val DEFAULT_FILTER = 0
    }

    /**
     * Leaving the screen drops select-all: every item in a copy of the list is unchecked and the
     * copy resubmitted. Exceptions are swallowed so super.onPause still runs.
     */
    override fun onPause() {
        try {
            if (mediaAdapter.selectAll) {
                mediaAdapter.selectAll = false
                val savedList = mediaAdapter.currentListCopy()
                for (downloadItem in savedList) {
                    downloadItem.selected = false
                    downloadItem.checked = false
                }
                mediaAdapter.submitList(savedList, null)
            }
        } catch (unused: Exception) {
        }
        super.onPause()
    }

    /**
     * Each resume forces a fresh load; cancelling the old job and clearing isLoading is what lets
     * observeDownloads pass its guard.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (pendingLoadJob?.isActive == true) {
                pendingLoadJob?.cancel()
            }
            isLoading = false
        } catch (unused: Exception) {
        }
        observeDownloads()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val binding = binding
        mediaAdapter.setItemClickCallback(this)
        mediaAdapter.selectionMode = true
        binding.recyclerView.setAdapter(mediaAdapter)
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.setLayoutManager(GridLayoutManager(requireHostActivity(), 1))
        // The observer fires with the current value once the view is active and again on every
        // change, each time restarting the load the same way onResume does.
        UriConstants.resultLiveData.observe(viewLifecycleOwner) {
            try {
                if (pendingLoadJob?.isActive == true) {
                    pendingLoadJob?.cancel()
                }
                isLoading = false
            } catch (unused: Exception) {
            }
            observeDownloads()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        return binding.root
    }

    /**
     * Only clicks on the view with id cl open a viewer. The adapter's full video or image list
     * goes into MediaCache for the opened activity and the clicked item's path into the path
     * extra; clip.mp4 opens ExoPlayerActivity, photo.jpg opens SwipeAbleImagesActivity.
     */
    override fun onItemAction(viewId: Int, position: Int) {
        val item = mediaAdapter.getItem(position)
        if (viewId == R.id.cl) {
            val intent: Intent
            // Only the .mp4 suffix counts as video; every other name goes to the image viewer.
            if (item.name.endsWith(".mp4")) {
                MediaCache.savedItems = mediaAdapter.videoItems()
                intent = Intent(
                    requireHostActivity(),
                    ExoPlayerActivity::class.java
                )
            } else {
                enabled = true
                MediaCache.recentItems = mediaAdapter.imageItems()
                intent = Intent(requireHostActivity(), SwipeAbleImagesActivity::class.java)
                    .putExtra("isFromStatusDownload", true)
            }
            startActivity(intent.putExtra("path", item.path))
        }
    }

    /**
     * Shares one item through a chooser as a SEND_MULTIPLE list. On API 23 and above the stored
     * URI string is used, below that a file URI built from the path; failures are ignored.
     */
    override fun onSharePress(item: MediaFile) {
        try {
            val list = ArrayList<Uri>()
            requireActivity().applicationContext.packageName
            list.add(
                if (Build.VERSION.SDK_INT >= 23) Uri.parse(item.uriString)
                else Uri.fromFile(File(item.path))
            )
            val intent = Intent("android.intent.action.SEND_MULTIPLE")
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.type = "*/*"
            intent.putExtra("android.intent.extra.STREAM", list)
            val chooser = Intent.createChooser(intent, "Share File")
            requireHostActivity().startActivity(chooser)
        } catch (unused: Exception) {
        }
    }

    override fun onDeletePress(item: MediaFile, position: Int) {
        DeleteDialogHelper.showDeleteDialog(
            requireActivity(),
            nativeAdLoader,
            adPrefs,
            object : ActionListener {
                override fun onConfirm() {
                    CoroutineScope(Dispatchers.IO).launch {
                        val contentResolver = requireActivity().contentResolver
                        val removedPositions = ArrayList<Int>()
                        try {
                            // API 30 and above deletes through the document provider by the item's
                            // URI; earlier versions delete the file at its path if it exists.
                            if (Build.VERSION.SDK_INT >= 30) {
                                DocumentsContract.deleteDocument(
                                    contentResolver,
                                    Uri.parse(item.uriString)
                                )
                            } else {
                                val file = File(item.path)
                                if (file.exists()) {
                                    file.delete()
                                }
                            }
                            // Recorded whenever neither branch throws, even when the file was
                            // already gone or File.delete returned false.
                            removedPositions.add(position)
                        } catch (unused: Exception) {
                        }
                        // Reversed so that, with several positions, later indices come before
                        // earlier ones and removing them does not shift the rest.
                        removedPositions.reverse()
                        for (i in removedPositions) {
                            mediaAdapter.currentListCopy().removeAt(i)
                        }
                        // The shown list is rebuilt by reloading whichever tab is checked.
                        withContext(Dispatchers.Main) {
                            if (binding.imagesTab.isChecked) {
                                loadSavedStatuses()
                            } else {
                                loadDownloadedFiles()
                            }
                            // The success toast only follows a delete that did not throw.
                            if (removedPositions.isNotEmpty()) showToastIfAlive(requireHostActivity(), getString(R.string.delete_succ))
                        }
                    }
                }

                override fun onCancel() {}
            })
    }

    override fun onSelectionChanged() {}

    /**
     * Starts the default images load unless isLoading is set. It shows the loading animation only
     * when the adapter is empty and wires both buttons to the recent-status listeners with
     * argument 1. Any exception, including a null resultLiveData value, is swallowed; if it comes
     * after isLoading is set, the flag stays true.
     */
    fun observeDownloads() {
        try {
            if (!isLoading) {
                val binding = binding
                isLoading = true
                this.binding.imagesTab.setChecked(true)
                this.binding.videosTab.setChecked(false)
                if (mediaAdapter.currentList.isEmpty()) {
                    val lottieAnimationView =
                        binding.loadingView.animationView as LottieAnimationView
                    lottieAnimationView.visibility = View.VISIBLE
                    binding.emptyView.visibility = View.GONE
                }
                pendingLoadJob = launchDownloadedImagesLoad(
                    requireHostActivity(),
                    UriConstants.resultLiveData.value!!
                ) { list: ArrayList<MediaFile> ->
                    if (!mediaAdapter.selectAll) {
                        // The message is the saved label, the count in parentheses and a trailing
                        // ,2; with 3 items, the label followed by (3),2.
                        MessageBus.post(
                            getString(R.string.saved) + " (" + list.size + "),2"
                        )
                        if (list.isEmpty()) {
                            binding.emptyView.visibility = View.VISIBLE
                            binding.recyclerView.setVisibility(View.GONE)
                        } else {
                            binding.emptyView.visibility = View.GONE
                            binding.recyclerView.setVisibility(View.VISIBLE)
                        }
                        mediaAdapter.submitList(list, SavedListCommitCallback(this))
                    }
                }
                binding.imagesBtn.setOnClickListener(
                    RecentStatusWhatsAppListener(
                        1,
                        this
                    )
                )
                binding.videoBtn.setOnClickListener(
                    RecentStatusShareListener(
                        1,
                        this
                    )
                )
            }
        } catch (unused: Exception) {
        }
    }

    /**
     * Same load and callback as observeDownloads, without the isLoading guard or loading
     * animation; resultLiveData must hold a value, since the !! throws and nothing here catches
     * it.
     */
    fun loadSavedStatuses() {
        binding.imagesTab.setChecked(true)
        binding.videosTab.setChecked(false)
        pendingLoadJob = launchDownloadedImagesLoad(
            requireHostActivity(),
            UriConstants.resultLiveData.value!!
        ) { list: ArrayList<MediaFile> ->
            if (!mediaAdapter.selectAll) {
                val binding = binding
                MessageBus.post(
                    getString(R.string.saved) + " (" + list.size + "),2"
                )
                if (list.isEmpty()) {
                    binding.emptyView.visibility = View.VISIBLE
                    binding.recyclerView.setVisibility(View.GONE)
                } else {
                    binding.emptyView.visibility = View.GONE
                    binding.recyclerView.setVisibility(View.VISIBLE)
                }
                mediaAdapter.submitList(list, SavedListCommitCallback(this))
            }
        }
    }

    /**
     * Switches to the videos tab and loads through launchDownloadDataLoad, committing with
     * DownloadedListCommitCallback; the count message keeps the same label and ,2 suffix.
     */
    fun loadDownloadedFiles() {
        binding.imagesTab.setChecked(false)
        binding.videosTab.setChecked(true)
        val activity = requireHostActivity()
        val appType = UriConstants.resultLiveData.value!!
        // Here the list comes from launchDownloadDataLoad, not launchDownloadedImagesLoad. Empty-view and
        // select-all handling are unchanged.
        pendingLoadJob = launchDownloadDataLoad(
            activity,
            appType
        ) { list: ArrayList<MediaFile> ->
            if (!mediaAdapter.selectAll) {
                MessageBus.post(
                    getString(R.string.saved) + " (" + list.size + "),2"
                )
                val binding = binding
                if (list.isEmpty()) {
                    binding.emptyView.visibility = View.VISIBLE
                    binding.recyclerView.setVisibility(View.GONE)
                } else {
                    binding.emptyView.visibility = View.GONE
                    binding.recyclerView.setVisibility(View.VISIBLE)
                }
                mediaAdapter.submitList(list, DownloadedListCommitCallback(this))
            }
        }
    }
}
