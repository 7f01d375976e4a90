/*
 * Shows a photo-editing strip of at most six tiles: picked photos, followed by a plus tile that
 * opens the image picker. getItemCount and getItemViewType place the plus tile at index
 * photoList.size(). onBindViewHolder either asks for camera and storage permissions on the plus
 * tile, or draws a photo and routes its taps to two optional listeners. photoList is the caller's
 * own list, so callers change it and then notify the adapter. The picker result returns to the
 * hosting Activity with request code 100, not to this adapter.
 */
package com.lanmeria.capp.ui.community.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lcw.library.imagepicker.ImagePicker;
import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.question.model.PhotoBean;
import com.lanmeria.capp.util.GlideLoader;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.common.app.GlideApp;
import com.lanmeria.common.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

public class EditPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type ids returned by getItemViewType and checked in onCreateViewHolder; the plus tile
     * uses TYPE_ADD.
     */
    private static int TYPE_ADD = 0;// 加号
    private static int TYPE_COMMON = 1;// 普通item
    /**
     * Position limit for the plus tile in onBindViewHolder; getItemCount and the picker count use
     * a literal 6 instead of this field.
     */
    private int mMaxnum=6;
    /**
     * Kept as a Context but cast back to Activity to start the picker, so the constructor takes
     * only an Activity.
     */
    private Context context;
    private RxPermissions rxPermissions;
    private List<PhotoBean> photoList;

    public EditPhotoAdapter(Activity context, List<PhotoBean> photoList, RxPermissions rxPermissions){
        this.photoList=photoList;
        this.context = context;
        this.rxPermissions=rxPermissions;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType==TYPE_ADD){
            View view = View.inflate(parent.getContext(),
                    R.layout.item_photo_add, null);
            return new ItemViewHolderAdd(view);
        }else{
            View view = View.inflate(parent.getContext(),
                    R.layout.item_edit_photo, null);
            return new PicHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,  int position) {
        // The plus tile is bound at position photoList.size(), so this check hides it once that
        // index reaches six.
        if (holder instanceof ItemViewHolderAdd) {
            ItemViewHolderAdd itemViewHolderAdd = (ItemViewHolderAdd) holder;
            if (position >= mMaxnum) {
                itemViewHolderAdd.itemView.setVisibility(View.GONE);
            } else {
                itemViewHolderAdd.itemView.setVisibility(View.VISIBLE);
                itemViewHolderAdd.ivAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // RxPermissions emits one Boolean for the three permissions together, true
                        // only when every one is granted.
                        rxPermissions.request(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA)
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean granted) throws Exception {
                                        if (granted) {
                                            // Only the free slots may be picked: with 2 photos
                                            // already in the list, 6 - 2 = 4 more can be chosen.
                                            ImagePicker.getInstance()
                                                    .showCamera(true)
                                                    .showImage(true)
                                                    .showVideo(false)
                                                    .setSingleType(true)
                                                    .setMaxCount(6 - photoList.size())
                                                    .setImageLoader(new GlideLoader())
                                                    .start((Activity) context, 100);
                                        } else {
                                            ToastUtils.showShortToast("请打开相机权限");
                                        }
                                    }

                                });
                    }
                });
            }
        }else if(holder instanceof PicHolder){

            // Local files are decoded directly, and other paths are loaded as server images
            // through Glide.
            if(photoList.get(position).isFileType()){
                ((PicHolder)holder).ivPhoto.setBackground(context.getResources().getDrawable(R.mipmap.ic_default_common));
                ((PicHolder) holder).ivPhoto.setImageDrawable(null);
                String imagePath = photoList.get(position).getImagePath();
                File infile = new File(imagePath);
                if (infile.exists()){
                    Bitmap bm = BitmapFactory.decodeFile(imagePath);
                    ((PicHolder) holder).ivPhoto.setImageBitmap(bm);
                }
            }else{
                GlideApp.with(context)
                        .load(ImageUtils.makePicUrl(context, photoList.get(position).getImagePath()))
                        .placeholder(R.mipmap.ic_default_common)
                        .error(R.mipmap.ic_default_common)
                        .into(((PicHolder) holder).ivPhoto);
            }

            ((PicHolder) holder).ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (photoClick != null) {
                        photoClick.photoClickListener(position);
                    }
                }
            });

            ((PicHolder) holder).ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (photoDeleteClick != null) {
                        photoDeleteClick.photoDeleteClickListener(position);
                    }
                }
            });

            ((PicHolder) holder).ivPhoto.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (photoDeleteClick != null) {
                        photoDeleteClick.photoDeleteClickListener(position);
                    }
                    return true;
                }
            });

        }
    }

    @Override
    public int getItemViewType(int position) {
        // The plus tile always follows the last photo, e.g. with 3 photos it is at position 3.
        if (position == photoList.size()) {
            return TYPE_ADD;
        }
        return TYPE_COMMON;
    }

    @Override
    public int getItemCount() {
        // With exactly six photos no plus tile is counted; otherwise one extra slot is added for
        // it, e.g. 4 photos give a count of 5.
        if(photoList.size()==6){
            return 6;
        }else{
            return photoList.size()+1;
        }

    }

    public static class ItemViewHolderAdd extends RecyclerView.ViewHolder {
        private ImageView ivAdd;

        public ItemViewHolderAdd(View view) {
            super(view);
            ivAdd = view.findViewById(R.id.ivAdd);
        }
    }

    class PicHolder extends RecyclerView.ViewHolder {
        private ImageView ivPhoto,ivDelete;

        public PicHolder(View view) {
            super(view);
            ivPhoto = view.findViewById(R.id.ivPhoto);
            ivDelete =view.findViewById(R.id.ivDelete);
        }
    }


    /**
     * Optional tap callbacks; both may stay null, and taps are then ignored.
     */
    PhotoClick photoClick;
    public void setPhotoClick(PhotoClick photoClick){
        this.photoClick = photoClick;
    }

    public interface PhotoClick{
        void photoClickListener(int position);
    }

    photoDeleteClick photoDeleteClick;
    public void setPhotoDeleteClick(photoDeleteClick listener){
        this.photoDeleteClick=listener;
    }

    public interface photoDeleteClick{
        void photoDeleteClickListener(int position);
    }
}
