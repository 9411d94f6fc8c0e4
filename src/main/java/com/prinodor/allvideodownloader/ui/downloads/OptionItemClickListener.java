/*
 * Carries out one choice from a download's options sheet, selected by the action code fixed at
 * construction. Codes 0 and 1 hand the entity to the downloads fragment's onOptionSelected, and 2
 * shares a finished file through a FileProvider. Code 3 queues a SaveWorker job with the file
 * path, and any other code stops an active download and shows a delete_confirm dialog. Each branch
 * does its work only when the sheet has a downloads fragment, and closes the sheet at the end
 * either way.
 */
package com.prinodor.allvideodownloader.ui.downloads;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.WorkManagerImpl;

import callbacks.DismissAction;
import callbacks.ConfirmAction;

import com.prinodor.allvideodownloader.R;
import com.prinodor.allvideodownloader.downloader.DownloadManager;
import com.prinodor.allvideodownloader.models.VideoEntity;
import com.prinodor.allvideodownloader.ui.home.DownloadsFragment;
import com.prinodor.allvideodownloader.utils.ExtKt;

import java.io.File;
import java.util.Collections;

public final class OptionItemClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 3 have their own branch; every other value falls to the default branch.
     */
    public final int action;
    public final OptionSheetFragment optionSheetFragment;
    public final VideoEntity entity;

    public OptionItemClickListener(OptionSheetFragment optionSheetFragment, VideoEntity entity, int action
                                   ) {
        this.action = action;
        this.optionSheetFragment = optionSheetFragment;
        this.entity = entity;

    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                DownloadsFragment fragment = optionSheetFragment.downloadsFragment;
                if (fragment != null) {
                    fragment.onOptionSelected(entity);
                }
                // Closing allows state loss, so a tap after the state is saved does not throw.
                optionSheetFragment.dismissAllowingStateLoss();
                return;
            }
            // Does exactly what code 0 does.
            case 1: {
                DownloadsFragment fragment = optionSheetFragment.downloadsFragment;
                if (fragment != null) {
                    fragment.onOptionSelected(entity);
                }
                optionSheetFragment.dismissAllowingStateLoss();
                return;
            }
            case 2: {
                // Share a completed download
                Fragment fragment = optionSheetFragment.downloadsFragment;
                if (fragment != null) {
                    // For any other status nothing is shared, but the sheet still closes.
                    if (entity.getStatus() == VideoEntity.COMPLETE) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_SEND);
                        // The wildcard type lets any receiving app be offered, and the flag grants
                        // that app read access to the content URI.
                        intent.setType("*/*");
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        File file = new File(entity.getFileLocation());
                        // The authority must match the FileProvider the app declares, and the file
                        // must lie under one of its configured paths for a URI to be returned.
                        intent.putExtra(Intent.EXTRA_STREAM,
                                FileProvider.getUriForFile(fragment.requireContext(),
                                "com.prinodor.allvideodownloader.fileprovider", file));
                        try {
                            fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.share_with)));
                        } catch (ActivityNotFoundException e) {
                            ExtKt.showToast(fragment, R.string.no_app_to_share);
                        }
                    }
                }
                optionSheetFragment.dismissAllowingStateLoss();
                return;
            }
            case 3: {
                // Hand the file to SaveWorker on Android 10 and later
                Fragment fragment = optionSheetFragment.downloadsFragment;
                if (fragment != null) {
                    // WorkManager gets the application context, which outlives the fragment.
                    Context applicationContext = fragment.requireContext().getApplicationContext();
                    // Below Android 10 this branch shows no toast and only closes the sheet.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        Data.Builder builder = new Data.Builder();
                        String fileLocation = entity.getFileLocation();
                        // The path travels in the work input under the key "file_path".
                        builder.putString("file_path", fileLocation);
                        OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(SaveWorker.class);
                        Data data = builder.build();
                        requestBuilder.setInputData(data);
                        OneTimeWorkRequest request = requestBuilder.build();
                        WorkManagerImpl.getInstance(applicationContext).enqueue(Collections.singletonList(request));
                        // The toast confirms only that the work was queued, not that saving
                        // finished.
                        ExtKt.showToast(fragment, R.string.saving_to_gallery);
                    }
                }
                optionSheetFragment.dismissAllowingStateLoss();
                return;
            }
            default: {
                // Stop a running download, then ask for confirmation
                Fragment fragment = optionSheetFragment.downloadsFragment;
                if (fragment != null) {
                    // The task is stopped before the dialog appears, whatever the user then answers.
                    if (entity.getStatus() == VideoEntity.DOWNLOADING) {
                        DownloadManager.getInstance().stopTask(entity);
                    }
                    // The dialog belongs to the fragment's activity, so it stays up after the
                    // sheet is dismissed below.
                    new AlertDialog.Builder(fragment.requireActivity()).setMessage(fragment.getString(R.string.delete_confirm))
                            .setPositiveButton(R.string.yes, new ConfirmAction(2, entity, fragment))
                            .setNegativeButton(R.string.no, new DismissAction(3)).create().show();
                }
                optionSheetFragment.dismissAllowingStateLoss();
                return;
            }
        }
    }
}
