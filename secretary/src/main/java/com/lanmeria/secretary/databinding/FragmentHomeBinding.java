/*
 * Collects typed references to the views of the fragment_home layout. Its root is a
 * SwipeRefreshLayout that contains two more SwipeRefreshLayouts, swipeLayoutArticle and
 * swipeLayoutVideo, along with a ViewPager2, a TabLayout and two RecyclerViews. The inflate
 * overloads build the tree from R.layout.fragment_home and pass its root to bind. bind resolves
 * each required id in a fixed order and constructs the binding only when every lookup returns a
 * view; the first absent id ends the walk with a NullPointerException carrying its resource name.
 * The root is exposed twice, through getRoot and through refreshLayout, which are the same object.
 */
package com.lanmeria.secretary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanmeria.secretary.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView iconMessageCenter;

  @NonNull
  public final ImageView imageVideoIcon;

  @NonNull
  public final ImageView imageVideoView;

  @NonNull
  public final ViewPager2 imageViewPager2;

  @NonNull
  public final ImageView imageViewTmMall;

  @NonNull
  public final ImageView imageViewTmMallIcon;

  @NonNull
  public final LinearLayout layoutArticle;

  @NonNull
  public final RelativeLayout layoutBtnTmMall;

  @NonNull
  public final RelativeLayout layoutBtnVideo;

  @NonNull
  public final LinearLayout layoutHomeMain;

  @NonNull
  public final LinearLayout layoutNoArticleData;

  @NonNull
  public final LinearLayout layoutNoVideoData;

  @NonNull
  public final LinearLayout layoutVideo;

  @NonNull
  public final LinearLayout moduleLayout;

  /**
   * Set from the root in bind, not by an id lookup, so it is the very object getRoot returns; the
   * two nested refresh layouts below are separate views.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvArticleList;

  @NonNull
  public final RecyclerView rvVideoList;

  /**
   * A separate SwipeRefreshLayout found below the root; its refreshing state is its own, apart
   * from refreshLayout's.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayoutArticle;

  @NonNull
  public final SwipeRefreshLayout swipeLayoutVideo;

  @NonNull
  public final TabLayout tabLayoutBanner;

  @NonNull
  public final TextView txtArticle;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtVideo;

  @NonNull
  public final TextView txtVideoIcon;

  @NonNull
  public final TextView txtViewTmMallIcon;

  @NonNull
  public final LinearLayout userInfoLayout;

  /**
   * Bound from the user_info_layout1 id, which is distinct from the user_info_layout id behind
   * userInfoLayout.
   */
  @NonNull
  public final LinearLayout userInfoLayout1;

  /**
   * Typed as plain View, so any widget class carrying the viewArticle id satisfies the lookup; no
   * class mismatch can occur for this field or for viewVideo.
   */
  @NonNull
  public final View viewArticle;

  @NonNull
  public final View viewVideo;

  /**
   * Takes each view by position, in alphabetical field order. Many neighbouring parameters share
   * the LinearLayout, TextView or ImageView type, so a misplaced argument compiles and binds the
   * wrong view without any error.
   */
  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView iconMessageCenter, @NonNull ImageView imageVideoIcon,
      @NonNull ImageView imageVideoView, @NonNull ViewPager2 imageViewPager2,
      @NonNull ImageView imageViewTmMall, @NonNull ImageView imageViewTmMallIcon,
      @NonNull LinearLayout layoutArticle, @NonNull RelativeLayout layoutBtnTmMall,
      @NonNull RelativeLayout layoutBtnVideo, @NonNull LinearLayout layoutHomeMain,
      @NonNull LinearLayout layoutNoArticleData, @NonNull LinearLayout layoutNoVideoData,
      @NonNull LinearLayout layoutVideo, @NonNull LinearLayout moduleLayout,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvArticleList,
      @NonNull RecyclerView rvVideoList, @NonNull SwipeRefreshLayout swipeLayoutArticle,
      @NonNull SwipeRefreshLayout swipeLayoutVideo, @NonNull TabLayout tabLayoutBanner,
      @NonNull TextView txtArticle, @NonNull TextView txtMore, @NonNull TextView txtVideo,
      @NonNull TextView txtVideoIcon, @NonNull TextView txtViewTmMallIcon,
      @NonNull LinearLayout userInfoLayout, @NonNull LinearLayout userInfoLayout1,
      @NonNull View viewArticle, @NonNull View viewVideo) {
    this.rootView = rootView;
    this.iconMessageCenter = iconMessageCenter;
    this.imageVideoIcon = imageVideoIcon;
    this.imageVideoView = imageVideoView;
    this.imageViewPager2 = imageViewPager2;
    this.imageViewTmMall = imageViewTmMall;
    this.imageViewTmMallIcon = imageViewTmMallIcon;
    this.layoutArticle = layoutArticle;
    this.layoutBtnTmMall = layoutBtnTmMall;
    this.layoutBtnVideo = layoutBtnVideo;
    this.layoutHomeMain = layoutHomeMain;
    this.layoutNoArticleData = layoutNoArticleData;
    this.layoutNoVideoData = layoutNoVideoData;
    this.layoutVideo = layoutVideo;
    this.moduleLayout = moduleLayout;
    this.refreshLayout = refreshLayout;
    this.rvArticleList = rvArticleList;
    this.rvVideoList = rvVideoList;
    this.swipeLayoutArticle = swipeLayoutArticle;
    this.swipeLayoutVideo = swipeLayoutVideo;
    this.tabLayoutBanner = tabLayoutBanner;
    this.txtArticle = txtArticle;
    this.txtMore = txtMore;
    this.txtVideo = txtVideo;
    this.txtVideoIcon = txtVideoIcon;
    this.txtViewTmMallIcon = txtViewTmMallIcon;
    this.userInfoLayout = userInfoLayout;
    this.userInfoLayout1 = userInfoLayout1;
    this.viewArticle = viewArticle;
    this.viewVideo = viewVideo;
  }

  /**
   * Covariant override: callers get the SwipeRefreshLayout type without casting the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null: addView is invoked on it directly, and a
   * null parent throws NullPointerException there, before bind runs.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root; parent,
    // when given, is still used to build that root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attach by hand so the binding still wraps the inflated root, not the parent that an
    // attaching inflate would have returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a tree inflated elsewhere; rootView must be a SwipeRefreshLayout with every required
   * id somewhere below it.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the most recently tried id, so the code after this block knows which lookup
    // failed; with several ids absent, the earliest in this order is the one reported.
    missingId: {
      id = R.id.icon_message_center;
      // Lookups search only the views under rootView and yield null when the id is absent. A view
      // found with the right id but another class throws ClassCastException at this assignment
      // instead of breaking out.
      ImageView iconMessageCenter = ViewBindings.findChildViewById(rootView, id);
      if (iconMessageCenter == null) {
        break missingId;
      }

      id = R.id.imageVideoIcon;
      ImageView imageVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageVideoIcon == null) {
        break missingId;
      }

      id = R.id.imageVideoView;
      ImageView imageVideoView = ViewBindings.findChildViewById(rootView, id);
      if (imageVideoView == null) {
        break missingId;
      }

      id = R.id.imageViewPager2;
      // The ViewPager2 and the TabLayout are resolved like any other widget; bind neither links
      // them to each other nor sets an adapter.
      ViewPager2 imageViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPager2 == null) {
        break missingId;
      }

      id = R.id.imageViewTmMall;
      ImageView imageViewTmMall = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTmMall == null) {
        break missingId;
      }

      id = R.id.imageViewTmMallIcon;
      ImageView imageViewTmMallIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTmMallIcon == null) {
        break missingId;
      }

      id = R.id.layoutArticle;
      LinearLayout layoutArticle = ViewBindings.findChildViewById(rootView, id);
      if (layoutArticle == null) {
        break missingId;
      }

      id = R.id.layoutBtnTmMall;
      RelativeLayout layoutBtnTmMall = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnTmMall == null) {
        break missingId;
      }

      id = R.id.layoutBtnVideo;
      RelativeLayout layoutBtnVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnVideo == null) {
        break missingId;
      }

      id = R.id.layoutHomeMain;
      LinearLayout layoutHomeMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeMain == null) {
        break missingId;
      }

      id = R.id.layoutNoArticleData;
      LinearLayout layoutNoArticleData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoArticleData == null) {
        break missingId;
      }

      id = R.id.layoutNoVideoData;
      LinearLayout layoutNoVideoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoVideoData == null) {
        break missingId;
      }

      id = R.id.layoutVideo;
      LinearLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.module_layout;
      LinearLayout moduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (moduleLayout == null) {
        break missingId;
      }

      // Unlike the other fields, this one is taken straight from the root, because the child
      // lookups never examine rootView itself. If the root is not a SwipeRefreshLayout, this cast
      // throws ClassCastException, but only after the preceding lookups have passed.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.rvArticleList;
      RecyclerView rvArticleList = ViewBindings.findChildViewById(rootView, id);
      if (rvArticleList == null) {
        break missingId;
      }

      id = R.id.rvVideoList;
      RecyclerView rvVideoList = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoList == null) {
        break missingId;
      }

      id = R.id.swipeLayoutArticle;
      // The inner refresh layouts are found like ordinary children, so they must sit below the
      // root for these lookups to succeed.
      SwipeRefreshLayout swipeLayoutArticle = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayoutArticle == null) {
        break missingId;
      }

      id = R.id.swipeLayoutVideo;
      SwipeRefreshLayout swipeLayoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayoutVideo == null) {
        break missingId;
      }

      id = R.id.tabLayoutBanner;
      TabLayout tabLayoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutBanner == null) {
        break missingId;
      }

      id = R.id.txtArticle;
      TextView txtArticle = ViewBindings.findChildViewById(rootView, id);
      if (txtArticle == null) {
        break missingId;
      }

      id = R.id.txtMore;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.txtVideo;
      TextView txtVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtVideo == null) {
        break missingId;
      }

      id = R.id.txtVideoIcon;
      TextView txtVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtVideoIcon == null) {
        break missingId;
      }

      id = R.id.txtViewTmMallIcon;
      TextView txtViewTmMallIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTmMallIcon == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      LinearLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.user_info_layout1;
      LinearLayout userInfoLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout1 == null) {
        break missingId;
      }

      id = R.id.viewArticle;
      View viewArticle = ViewBindings.findChildViewById(rootView, id);
      if (viewArticle == null) {
        break missingId;
      }

      id = R.id.viewVideo;
      View viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      // Every local passed here has passed its null check, and the root cast cannot yield null, so
      // every field of the new binding is non-null.
      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, iconMessageCenter, imageVideoIcon,
          imageVideoView, imageViewPager2, imageViewTmMall, imageViewTmMallIcon, layoutArticle,
          layoutBtnTmMall, layoutBtnVideo, layoutHomeMain, layoutNoArticleData, layoutNoVideoData,
          layoutVideo, moduleLayout, refreshLayout, rvArticleList, rvVideoList, swipeLayoutArticle,
          swipeLayoutVideo, tabLayoutBanner, txtArticle, txtMore, txtVideo, txtVideoIcon,
          txtViewTmMallIcon, userInfoLayout, userInfoLayout1, viewArticle, viewVideo);
    }
    // Reached only by a break. getResourceName turns the numeric id into a readable name such as
    // com.lanmeria.secretary:id/txtMore for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a tree lacking any required id, for example one without txtMore, fails here at
    // bind time with that id named, rather than later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
