/*
 * Photo grid that keeps an empty string "" as the last entry to act as the add slot while the list
 * is below maxCount. hasAddButton tracks whether that slot is present; getPhotoCount and getPhotos
 * subtract it, and the setters strip it and put it back. getView draws "" as the add icon and any
 * other entry as an image with a delete button, then calls refreshAddState on every bind.
 */
package com.galvanex.zy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.aspsine.irecyclerview.b.a_2;
import com.galvanex.zy.R;
import com.ma32767.common.commonutils.ViewHolderUtil;
import com.ma32767.common.glideUtil.GlideImageHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片网格适配器，未达上限时末尾带一个 添加按钮
 */

public class PhotoGridAdapter extends a_2<String> {
    /**
     * When false, an empty entry is drawn like a photo with its delete button instead of the add
     * icon. It starts out true.
     */
    private boolean addEnabled=true;
    /**
     * The photo cap. The "" slot is added only while the list holds fewer entries than this.
     */
    private int maxCount=0;
    /**
     * Set by getView for the row it bound last: true when that row showed the add icon.
     */
    boolean placeholderShown =false;
    /**
     * Must stay in step with whether the last entry is the "" slot, because getPhotoCount and
     * getPhotos drop one entry when it is true.
     */
    boolean hasAddButton =true;

    OnClickAddListener addListener;

    public PhotoGridAdapter(Context context, int max, OnClickAddListener l) {
        super(context);
        maxCount=max;
        addListener=l;
        // This runs at once, so a new grid starts with only the add slot whenever max is above
        // zero.
        appendAddButton();
    }

    public void removeTrailingEmpty(){
        int lastIndex=b().size()-1;
        // Only a trailing "" counts as the slot; a null or non-empty last entry is left in place.
        if(b().get(lastIndex)!=null&&TextUtils.isEmpty(b().get(lastIndex))){
            b().remove(lastIndex);
            hasAddButton=false;
            notifyDataSetChanged();
        }
    }

    //判断是否需要显示 添加按钮
    public void refreshAddState(){
        int lastIndex=b().size()-1;
        // lastIndex equal to maxCount means the cap is full and the slot comes after it; for
        // example, max 9 with 10 entries drops the "".
        if(lastIndex==maxCount
                &&b().get(lastIndex)!=null&&TextUtils.isEmpty(b().get(lastIndex))){
            //已达上限，移除末尾的空item
            b().remove(lastIndex);
            hasAddButton=false;
            notifyDataSetChanged();
        }else if(!hasAddButton){
            appendAddButton();
        }
    }

    public int getPhotoCount(){
        int count = getCount();
        // This is getCount minus one for the slot; for example, 3 photos plus "" give 4, which
        // returns 3.
        return hasAddButton?(count-1):count;
    }

    public List<String> getPhotos(){
        List<String> record=new ArrayList<>();
        // Works on a copy, so removing the slot here leaves the adapter's own list unchanged; for
        // example, ["p1","p2",""] becomes ["p1","p2"].
        record.addAll(b());
        if(hasAddButton){
            record.remove(record.size()-1);
        }
        return record;
    }
    @Override
    public View getView(final int position, View convertView,  ViewGroup parent) {
        // A view is inflated only when none is recycled; ViewHolderUtil.get then finds both image
        // views inside it.
        if (convertView == null) {
            convertView=LayoutInflater.from(a).inflate(R.layout.adapter_grid_photo,parent,false);
        }
        ImageView img = ViewHolderUtil.get(convertView, R.id.img_photo);
        ImageView imgDelete = ViewHolderUtil.get(convertView, R.id.img_delete);
        final String photoId =  b().get(position);
        if(TextUtils.isEmpty(photoId)&&addEnabled){
            GlideImageHelper.displayResource(a, img, R.mipmap.addphoto);
            imgDelete.setVisibility(View.GONE);
            placeholderShown =true;
        }else{
            imgDelete.setVisibility(View.VISIBLE);
            GlideImageHelper.loadImage(a, img,  photoId);
            placeholderShown =false;
        }
        // refreshAddState runs on every bind so the slot follows the current photo count.
        refreshAddState();
        // New listeners are attached on each bind with this position and id, so a recycled view
        // drops the previous row's handlers.
        img.setOnClickListener(new PhotoClickListener(this,photoId, position));
        imgDelete.setOnClickListener(new PhotoDeleteClickListener(this,position));
        return convertView;
    }

    /**
     * Supplied by the host; onAddClick receives a grid position.
     */
    public interface OnClickAddListener{
        void onAddClick(int pos);
    }

    public void appendAddButton(){
        // For example, with max 9, 8 photos get a ninth "" entry and 9 photos get none.
        if(b().size()<maxCount){
            //未达到图片上限
            a(b().size(), "");
            hasAddButton=true;
            notifyDataSetChanged();
        }
    }

    @Override
    public void c(List<String> mDatas) {
        // Field c is refilled from mDatas, and "" is added when below the cap; for example, 3
        // photos with max 9 give 4 entries.
        c.clear();
        c.addAll(mDatas);
        if(mDatas.size()<maxCount){
            c.add("");
            hasAddButton=true;
        }else{
            hasAddButton=false;
        }
        notifyDataSetChanged();
    }

    @Override
    public void a(List<String> mDatas) {
        // The slot is removed before mDatas goes to super.a and added again afterwards, but only
        // if the total is still below maxCount.
        if(hasAddButton){
            removeTrailingEmpty();//移除最后一个应该是 ""
        }
        super.a(mDatas);

        appendAddButton();
    }
}
