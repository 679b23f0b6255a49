/*
 * Compresses a list of photos one at a time through LubanManager and hands back the original list
 * together with new PhotoInfo objects that point at the compressed files. Each compression is
 * started from the callback of the previous one, so the work stays sequential. State is static and
 * shared: oldList, newPhotoList and the queueCount cursor. newInstance must run before
 * startCompress because only it creates newPhotoList. A progress dialog is shown when a batch
 * starts and dismissed when the number of results reaches the input size.
 */
package cn.finalteam.galleryfinal.compress;

import android.content.Context;

import cn.finalteam.galleryfinal.dialog.DialogUtils;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.utils.CompressCallBack;
import cn.finalteam.galleryfinal.utils.LubanManager;

import java.io.File;
import java.util.ArrayList;

public class CompressTaskQueue {
    /**
     * 原始队列
     */
    private static ArrayList<PhotoInfo> oldList;
    private static ArrayList<PhotoInfo> newPhotoList;
    public static CompressTaskQueue instance;
    private int queueCount;

    /**
     * newPhotoList is allocated only on the first call, together with the instance.
     */
    public static synchronized CompressTaskQueue newInstance() {
        if (instance == null) {
            instance = new CompressTaskQueue();
            newPhotoList = new ArrayList<>();
        }
        return instance;
    }

    public void startCompress(final Context context, ArrayList<PhotoInfo> list, TaskOnFinishCallBack onFinishCallBack) {
        if (list != null && !list.isEmpty()) {
            // Resetting the cursor and the result list keeps an earlier batch's results from
            // counting toward this batch's size. A null or empty list starts nothing, and the
            // callback never fires.
            queueCount = 0;
            oldList = list;
            newPhotoList.clear();
            DialogUtils.getInstance().showProgressDialog(context,"正在压缩图片...");
            iterator(context,oldList.get(0), oldList.size(), onFinishCallBack);
        }
    }

    public interface TaskOnFinishCallBack {
        void onAllFinsh(ArrayList<PhotoInfo> oldList, ArrayList<PhotoInfo> newList);
    }

    //遍历队列
    public void iterator(Context context,PhotoInfo itemInfo, final int size, final TaskOnFinishCallBack onFinishCallBack) {
        LubanManager.compressWithRx(context, new File(itemInfo.getPhotoPath()), new CompressCallBack() {
            @Override
            public void callback(File f, File newFile) {
                PhotoInfo newInfo = new PhotoInfo();
                newInfo.setPhotoPath(newFile.getAbsolutePath());
                newPhotoList.add(newInfo);
                // Completion is judged by the result count, not by the cursor. With size 3, the
                // first result gives 1 < 3 and item 1 is compressed next. The third result gives 3
                // == 3, which finishes the batch.
                int comSize = newPhotoList.size();
                //压缩完成
                if (comSize == size) {
                    if (onFinishCallBack != null) {
                        queueCount = 0;
                        DialogUtils.getInstance().dimmssProgressDialog(context);
                        // A copy is passed so that the clear() at the start of the next batch
                        // cannot change the list the caller received.
                        onFinishCallBack.onAllFinsh(oldList, new ArrayList<>(newPhotoList));
                    }
                }
                //继续压缩
                else if (comSize < size) {
                    queueCount++;
                    iterator(context,oldList.get(queueCount), size, onFinishCallBack);
                }
            }
        });
    }

}
