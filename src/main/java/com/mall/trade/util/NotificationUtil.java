/*
 * Shows custom-layout download notifications and installs an APK from a shared file path once
 * progress reaches 100. One shared instance is used, and every getInstance call replaces its
 * filePath. That path is read both when a notification's click intent is built and when install
 * runs. Shown notifications are kept in a map by id so later updates can change their text.
 * showNotification must come first for an id, or notifyDataChanged does nothing.
 */
package com.mall.trade.util;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.content.FileProvider;

import com.mall.trade.EpetTradeApp;
import com.mall.trade.R;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class NotificationUtil {
	protected static NotificationUtil instance = null;
	protected final int view = R.layout.view_notifition_layout;
	/**
	 * Index 0 gets the title text and index 1 the description.
	 */
	protected final int[] viewid = new int[]{R.id.notifition_title,R.id.notifition_content};
	private NotificationManager manager;
    /**
     * Keeps each shown Notification so its RemoteViews can be changed and re-posted.
     */
    private Map<Integer,Notification> map = null;
	private String filePath="";
	public NotificationUtil(String filePath)
	{
	  manager = (NotificationManager) EpetTradeApp.getInstance().getSystemService(EpetTradeApp.getInstance().NOTIFICATION_SERVICE);
	  map = new HashMap<Integer,Notification>();
	  this.filePath=filePath;
	}
	public synchronized static NotificationUtil getInstance(String filePath)
	{
	  if(instance == null)
	  {
		  instance = new NotificationUtil(filePath);
	  }
	  // The path is overwritten even when the instance already exists, so the last caller's path
	  // wins.
	  instance.filePath = filePath;
	 
	  return instance;
	} 
	
	//显示notification
	public void showNotification(int notificationId,String title,String desc)
	{
      // A second call with the same id neither re-posts nor changes the notification.
      if(map.containsKey(notificationId)) return;
      Notification notification = new Notification();
      notification.tickerText = "开始下载APK文件";
      notification.when = System.currentTimeMillis();
      notification.icon = R.mipmap.ic_launcher;
      notification.flags = Notification.FLAG_AUTO_CANCEL;
      // The click intent captures filePath as it is now, so a later getInstance path change
      // doesn't affect this notification.
      notification.contentIntent = getClickIntent(EpetTradeApp.getInstance()); 
      RemoteViews remoteViews = new  RemoteViews(EpetTradeApp.getInstance().getPackageName(), view);
      remoteViews.setTextViewText(viewid[0], title);
      remoteViews.setTextViewText(viewid[1], desc);
      
      notification.contentView=remoteViews;
      manager.notify(notificationId, notification);
      map.put(notificationId, notification);
	}
	//notification数据修改
	public void notifyDataChanged(int id,String title,String desc, int progress) {
		  Notification notification = map.get(id);
	      if(notification != null)
	      {
		      notification.contentView.setTextViewText(viewid[0], title);
		      notification.contentView.setTextViewText(viewid[1], desc);
		      manager.notify(id, notification);

		      // Only an exact value of 100 triggers installation, and each such call installs
		      // again.
		      if(progress == 100){
		          // 下载完成执行安装
		          install();
		      }
	      }
	}
	public PendingIntent getClickIntent(Context context)
	{
	    File file = new File(filePath);
	    Intent intent = new Intent(Intent.ACTION_VIEW);
	    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	    // From Android N on a file URI cannot be handed to another app, so the installer gets a FileProvider one.
	    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
	    intent.setDataAndType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
	            ? FileProvider.getUriForFile(context, "com.mall.trade.fileprovider", file) : Uri.fromFile(file),"application/vnd.android.package-archive");
	    // Request code 0 is used for every notification.
	    PendingIntent contextIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
	    return contextIntent;
	}
	// 安装apk
    public void install(){
        File file = new File(filePath);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // From Android N on a file URI cannot be handed to another app, so the installer gets a FileProvider one.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(EpetTradeApp.getInstance(), "com.mall.trade.fileprovider", file) : Uri.fromFile(file), "application/vnd.android.package-archive");
        // The installer is started from the activity AppManager reports as current, and that
        // activity is then finished.
        AppManager.getInstance().currentActivity().startActivity(intent);
        AppManager.getInstance().currentActivity().finish();
    }
}
