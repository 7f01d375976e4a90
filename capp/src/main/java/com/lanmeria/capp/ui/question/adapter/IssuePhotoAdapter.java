/*
 * Grid adapter for picking up to six question photos. It shows one cell per PhotoBean and, while
 * fewer than six are held, a trailing add cell. Tapping add opens the image picker when storage
 * and camera permissions are all granted; otherwise it shows an explanation dialog whose confirm
 * button requests them. The picker is limited to the slots still free. Photo cells load local
 * files or remote paths with Glide and pass taps and long presses, with their position, to
 * callbacks set by the host. The list is shared with the caller, who must notify the adapter after
 * changing it.
 */
package com.lanmeria.capp.ui.question.adapter;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lcw.library.imagepicker.ImagePicker;
import com.lanmeria.capp.R;
import com.lanmeria.capp.ui.question.AskQuestionIssueActivity;
import com.lanmeria.capp.ui.question.model.PhotoBean;
import com.lanmeria.capp.util.GlideLoader;
import com.lanmeria.capp.util.ImageUtils;
import com.lanmeria.common.app.GlideApp;
import com.lanmeria.common.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

public class IssuePhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types: the add cell sits at position photoList.size(), and every earlier position is a
     * photo.
     */
    private static int TYPE_COMMON = 1;
    private static int TYPE_ADD = 0;
    private List<PhotoBean> photoList;
    private Context context;
    /**
     * Positions at or above this index never show the add cell.
     */
    private int mMaxnum = 6;
    /**
     * Used both to check the three permissions before opening the picker and to request them after
     * the dialog is confirmed.
     */
    private final RxPermissions rxPermissions;
    /**
     * Callbacks receive the position captured when the cell was bound. Either may be unset, in
     * which case that gesture does nothing.
     */
    public interface PhotoClick {
        void photoClickListener(int position);
    }
    public interface PhotoLongClick {
        void photoLongClickListener(int position);
    }
    PhotoClick photoClick;
    PhotoLongClick photoLongClick;
    public void setPhotoClick(PhotoClick photoClick) {
        this.photoClick = photoClick;
    }
    public void setPhotoLongClick(PhotoLongClick photoLongClick) {
        this.photoLongClick = photoLongClick;
    }
    /**
     * Takes the asking activity itself, because the picker later casts context to Activity to
     * start from it. The list is kept by reference, not copied.
     */
    public IssuePhotoAdapter(AskQuestionIssueActivity context, List<PhotoBean> photoList, RxPermissions rxPermissions) {
        this.photoList = photoList;
        this.context = context;
        this.rxPermissions = rxPermissions;
    }

    /**
     * Holder for a photo cell; ivPhoto shows the image and carries both gesture listeners.
     */
    class PicHolder extends RecyclerView.ViewHolder {
        private ImageView ivPhoto;
        public PicHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.ivPhoto);
        }
    }

    public static class ItemViewHolderAdd extends RecyclerView.ViewHolder {
        private ImageView ivAdd;
        public ItemViewHolderAdd(View itemView) {
            super(itemView);
            ivAdd = itemView.findViewById(R.id.ivAdd);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // TYPE_ADD inflates the add cell; any other type becomes a photo cell.
        if (viewType == TYPE_ADD) {
            View inflate = View.inflate(parent.getContext(), R.layout.item_photo_add, null);
            ItemViewHolderAdd holder = new ItemViewHolderAdd(inflate);
            return holder;
        } else {
            View inflate = View.inflate(parent.getContext(), R.layout.item_photo, null);
            return new PicHolder(inflate);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with two photos, positions 0 and 1 are photos and position 2 is the add cell.
        if (position == photoList.size()) {
            return TYPE_ADD;
        } else {
            return TYPE_COMMON;
        }
    }

    /**
     * 最多显示6张图片，未满6张时在图片后面加一个添加按钮
     * 添加按钮在数据集合以外，所以此处返回photoList.size() + 1
     * 已满6张时不再显示添加按钮，直接返回6
     **/
    @Override
    public int getItemCount() {
        if (photoList.size() == 6){
            return 6;
        }else {
            return photoList.size() + 1;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolderAdd) {
            ItemViewHolderAdd holder1 = (ItemViewHolderAdd) holder;
            // The add cell's position equals photoList.size(). This branch hides it only when more
            // than six photos are held, a case in which getItemCount still counts the add cell as
            // size + 1.
            if (position >= mMaxnum) {
                holder1.itemView.setVisibility(View.GONE);
            } else {
                holder1.itemView.setVisibility(View.VISIBLE);
                holder1.ivAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // All three permissions must already be granted to skip the explanation;
                        // if any one is missing, the dialog is shown instead.
                        if (rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
                                && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                && rxPermissions.isGranted(Manifest.permission.CAMERA)) {
                            // The picker allows only the free slots: with two photos held, 6 - 2 =
                            // 4 more can be chosen. It is started from the host activity with
                            // request code 100, so the chosen images go back to that activity
                            // rather than to this adapter.
                            ImagePicker.getInstance()
                                    //显示相机
                                    .showCamera(true)
                                    //显示图片
                                    .showImage(true)
                                    //不显示视频
                                    .showVideo(false)
                                    .setSingleType(true)
                                    //选择数量
                                    .setMaxCount(6 - photoList.size())
                                    //图片加载类
                                    .setImageLoader(new GlideLoader())
                                    //启动图片/视频选择页
                                    .start((Activity) context, 100);
                        } else {
                            showPermissionsDes();
                        }
                    }
                });
                ItemViewHolderAdd viewHolder = (ItemViewHolderAdd) holder;
            }
        } else if (holder instanceof PicHolder) {
            // Local photos are loaded from the file path. If the file is gone, only the
            // default background is shown.
            if (photoList.get(position).isFileType()) {
                PicHolder picHolder2 = (PicHolder) holder;
                // The default drawable is set as background so the cell is not blank while Glide
                // loads or when the file is missing.
                picHolder2.ivPhoto.setBackground(context.getResources().getDrawable(R.mipmap.ic_default_common));
                String url = photoList.get(position).getImagePath();
                File file = new File(url);
                if (file.exists()) {
                    GlideApp.with(context)
                            .load(file)
                            .into(picHolder2.ivPhoto);
                } else {
                    GlideApp.with(context).clear(picHolder2.ivPhoto);
                    picHolder2.ivPhoto.setImageDrawable(null);
                }
            }else {
                // Remote entries are turned into a full URL, and the default drawable stands in
                // while loading and on failure.
                GlideApp.with(context)
                        .load(ImageUtils.makePicUrl(context,photoList.get(position).getImagePath()))
                        .placeholder(R.mipmap.ic_default_common)
                        .error(R.mipmap.ic_default_common)
                        .into(((PicHolder)holder).ivPhoto);
            }

            PicHolder picHolder = (PicHolder) holder;
            // Listeners are set again on every bind, so a recycled holder reports the position of
            // its current item.
            picHolder.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (photoClick != null) {
                        photoClick.photoClickListener(position);
                    }
                }
            });

            picHolder.ivPhoto.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (photoLongClick != null){
                        photoLongClick.photoLongClickListener(position);
                    }
                    // Returning true consumes the long press, so no click is delivered after it.
                    return true;
                }
            });


            PicHolder viewHolder = (PicHolder) holder;
        }
    }

    //显示权限解释
    private void showPermissionsDes() {
        // Can be cancelled by tapping outside. Only the confirm button goes on to request
        // permissions; cancel just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("相机权限说明");
        String des = "用于\"示例助手\"APP访问您的摄像机以进行拍照和图片上传等功能";
        builder.setMessage(des);
        //点外部可取消
        builder.setCancelable(true);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, int which) {
                checkPermission();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    //检验权限方法
    private void checkPermission() {
        // RxPermissions emits one Boolean that is true only when all three permissions are
        // granted. In that case the picker opens with the same free-slot limit as the direct path.
        rxPermissions.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            ImagePicker.getInstance()
                                    //显示相机
                                    .showCamera(true)
                                    //显示图片
                                    .showImage(true)
                                    //不显示视频
                                    .showVideo(false)
                                    .setSingleType(true)
                                    //选择数量
                                    .setMaxCount(6 - photoList.size())
                                    //图片加载类
                                    .setImageLoader(new GlideLoader())
                                    //启动图片/视频选择页
                                    .start((Activity) context, 100);
                        } else {
                            // 未授予权限时提示用户
                            ToastUtils.showShortToast("请打开相机权限");
                        }
                    }
                });
    }

}
