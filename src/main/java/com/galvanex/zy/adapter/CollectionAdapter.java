/*
 * Shows collected entries in three layouts, text, picture and file, chosen by the view type that
 * CollectItemTypeResolver supplies. b attaches per-type click listeners when a holder is created,
 * and a fills the row according to the holder's view type. Both switch on the same TYPE_
 * constants, so a row is wired and filled only when its type is 0, 1 or 2. A file row is opened
 * from local storage if the file is already there and is downloaded otherwise. The cancel request
 * sends the id of the item at the position field.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.aspsine.irecyclerview.c.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.g_2;
import com.galvanex.zy.R;
import com.galvanex.zy.api.ApiFactory;
import com.galvanex.zy.entity.fra3.CollectionItem;
import com.ma32767.common.commonutils.DialogHelp;
import com.ma32767.common.commonutils.FileUtil;
import com.ma32767.common.commonutils.MyOkHttpUtil;
import com.ma32767.common.commonutils.TimeUtil;
import com.ma32767.common.global.config.AppConstant;
import com.ma32767.common.rx.RxManager;
import com.ma32767.common.rx.RxSchedulerUtil;
import com.yuyh.library.imgsel.utils.OpenFileUtil;

import java.io.File;

public class CollectionAdapter extends g_2<CollectionItem>
{
	/**
	 * These are the view-type codes that a and b handle; a holder with any other type gets no
	 * listeners and no bound data.
	 */
	public static final int TYPE_TEXT=0;
	public static final int TYPE_PIC=1;
	public static final int TYPE_FILE=2;
	/**
	 * Index of the item whose id cancelFavorite sends to the server.
	 */
	int position;
	private RxManager rxManager;
	/**
	 * Built the first time showLongClickDialog runs and reused after that.
	 */
	private AlertDialog dialog;

	public CollectionAdapter(Context context,RxManager rxManager)
	{
		super(context,new CollectItemTypeResolver());
		this.rxManager=rxManager;
	}

	private void bindTextItem(b_2 holder,CollectionItem item)
	{
		holder
				.setText(R.id.tv_content,item.getContent())
				.setText(R.id.tv_time, TimeUtil.formatDateStr2Desc(item.getCtime(),TimeUtil.dateFormatYMDHMofChinese))
				.setText(R.id.tv_name,item.getNickname());
	}

	/**
	 * Sends deleteChatConversation with the "favorite" kind and the id of get(position), moves the
	 * call onto ioMain scheduling, and hands the result to CommonResultCallback. The subscription
	 * is added to the rxManager from the constructor. position must already name the intended row
	 * when this runs.
	 */
	final void cancelFavorite()
	{
		rxManager.add(ApiFactory.createDefaultService().deleteChatConversation("favorite",get(position).getId())
				.compose(RxSchedulerUtil.ioMain()).subscribe(new CommonResultCallback(this,a)));
	}

	private void showLongClickDialog()
	{
		// Creates the dialog once, with its options from message_long_click_array_2 and a cancel
		// button; later calls only show the cached dialog.
		if(dialog==null)
		{
			dialog=DialogHelp.getSelectDialog(a,a.getResources().getStringArray(R.array.message_long_click_array_2)
					,new CollectionDialogListener(this)).setNegativeButton(R.string.cancel,null).create();
		}
		dialog.show();
	}

	@Override
	protected void b(ViewGroup parent,b_2 holder,int viewType)
	{
		switch(viewType)
		{
			case TYPE_TEXT:
				holder.setOnClickListener(R.id.content,new CollectDetailClickListener(this,holder));
				holder.setOnClickListener(R.id.right_menu_0,new SwipeMenuCloseListener(this,holder));
				break;
			case TYPE_PIC:
				holder.setOnClickListener(R.id.content,new PicturePreviewClickListener(this,holder));
				holder.setOnClickListener(R.id.right_menu_0,new SwipeMenuSelectListener(this,holder));
				break;
			case TYPE_FILE:
				holder.setOnClickListener(R.id.content,new CollectFileClickListener(this,holder));
				holder.setOnClickListener(R.id.right_menu_0,new SwipeMenuResetListener(this,holder));
				break;
		}
	}

	/**
	 * Files are kept in the DOWNLOAD subfolder of the app's external files directory. If the
	 * target name already exists there, the file is opened directly. Otherwise it is downloaded to
	 * name + ".temp" in the same folder, and FileDownloadCallback is given both the temp name and
	 * the final path.
	 */
	void openOrDownloadFile(CollectionItem item)
	{
		String dirPath=a.getExternalFilesDir(null).getAbsolutePath()+File.separator+AppConstant.FilePath.DOWNLOAD;
		String name=localFileName(item.getFile_name());
		// A null or unusable file name stops here, and nothing is opened or downloaded.
		if(name==null)
		{
			return;
		}
		String filePath=dirPath+File.separator+name;
		if(FileUtil.checkFilePathExists(filePath))
		{
			OpenFileUtil.openFile(a,filePath);
		}else
		{
			String fileName=name+".temp";
			MyOkHttpUtil.getInstance()
					.download(a,item.getFile_url(),dirPath,fileName,new FileDownloadCallback(this,dirPath,fileName,filePath));
		}
	}

	/**
	 * Turns backslashes into slashes and keeps only the last path segment of the server-supplied
	 * name. The result contains no separator, so filePath stays inside dirPath; for example,
	 * "a\\b\\report.pdf" becomes "report.pdf". A name that ends up empty, "." or ".." returns
	 * null.
	 */
	private static String localFileName(String fileName)
	{
		if(fileName==null)
		{
			return null;
		}
		String name=new File(fileName.replace('\\','/')).getName();
		if(name.isEmpty()||".".equals(name)||"..".equals(name))
		{
			return null;
		}
		return name;
	}

	private void bindFileItem(b_2 holder,CollectionItem item)
	{
		holder
				.setText(R.id.tv_file_name,item.getFile_name())
				.setText(R.id.tv_file_size,item.getFile_size())
				.setText(R.id.tv_time, TimeUtil.formatDateStr2Desc(item.getCtime(),TimeUtil.dateFormatYMDHMofChinese))
				.setText(R.id.tv_name,item.getNickname());
	}

	@Override
	public void a(b_2 holder,CollectionItem item)
	{
		switch(holder.getItemViewType())
		{
			case TYPE_TEXT:
				bindTextItem(holder,item);
				break;
			case TYPE_PIC:
				bindPicItem(holder,item);
				break;
			case TYPE_FILE:
				bindFileItem(holder,item);
				break;
		}
	}

	protected void bindPicItem(b_2 holder,CollectionItem item)
	{
		holder
				.e(R.id.iv_content,item.getPics())
				.setText(R.id.tv_time, TimeUtil.formatDateStr2Desc(item.getCtime(),TimeUtil.dateFormatYMDHMofChinese))
				.setText(R.id.tv_name,item.getNickname());
	}
}
